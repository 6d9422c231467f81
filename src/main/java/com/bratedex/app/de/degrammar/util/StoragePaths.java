/*
 * Fixes, once at class load, the data folder under external storage and the database file path
 * that DatabaseManager opens.
 */
package com.bratedex.app.de.degrammar.util;

import android.os.Environment;


public class StoragePaths {

    public static final   String  externalRoot =Environment.getExternalStorageDirectory().toString();
    public static final String dataDir = externalRoot + "/.TitanGroup/Titan/german/degrammar/data/";
    public static final String databasePath = dataDir + "degrammar";

    public StoragePaths() {
    }
}
