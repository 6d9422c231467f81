/*
 * Stand-in for SQLCipher's SQLiteDatabase, whose native libraries are built for Android devices
 * and cannot load here. It has no encryption: the password is not used, and each call is handed
 * on to Android's own SQLiteDatabase, which does the real SQLite work. Called members only.
 */
package net.sqlcipher.database;

import android.content.Context;
import android.database.Cursor;

public class SQLiteDatabase {

    public static final int OPEN_READWRITE = android.database.sqlite.SQLiteDatabase.OPEN_READWRITE;

    private final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /** Nothing native to load in this stand-in. */
    public static void loadLibs(Context context) {
    }

    /**
     * Any password opens the file here, while SQLCipher throws on a wrong one.
     */
    public static SQLiteDatabase openDatabase(String path, String password,
            android.database.sqlite.SQLiteDatabase.CursorFactory factory, int flags) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, factory, flags));
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public boolean isOpen() {
        return database.isOpen();
    }
}
