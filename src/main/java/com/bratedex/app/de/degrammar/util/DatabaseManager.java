package com.bratedex.app.de.degrammar.util;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;

public class DatabaseManager {

    /**
     * One shared instance, and the database handle is static, so every caller sees the same
     * connection.
     */
    private static final DatabaseManager INSTANCE = new DatabaseManager();
    private static SQLiteDatabase database = null;
    /**
     * Starts empty; setPassword must run before the first getDatabase call or the open uses an
     * empty password.
     */
    String password = "";

    private DatabaseManager() {

    }

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the native SQLCipher libraries.
     *
     * @param context any context; its application context is used
     */
    public void initLibraries(Context context) {
        SQLiteDatabase.loadLibs(context.getApplicationContext());
    }

    public void setPassword(String ps) {
        password = ps;
    }

    /**
     * Opens the encrypted database if it is not open yet and returns it,
     * or null if opening failed.
     */
    public SQLiteDatabase getDatabase() {
        try {
            if (database == null) {
                // The stored password is used only on this first open; calling setPassword
                // afterwards has no effect until the database is closed.
                database = SQLiteDatabase.openDatabase(StoragePaths.databasePath, password, null, SQLiteDatabase.OPEN_READWRITE);
            } else if (!database.isOpen()) {
                database = SQLiteDatabase.openDatabase(StoragePaths.databasePath, password, null, SQLiteDatabase.OPEN_READWRITE);
            }
        } catch (Exception e) {
            // Any failure is swallowed, so callers must handle a null result.
            e.printStackTrace();
            database = null;
        }
        return database;
    }
}
