/*
 * Reads and writes single int, boolean and string values in one private SharedPreferences file
 * named DE_GRAMMR, fetched on each call. Every method is static synchronized, so within one
 * process the calls run one at a time. Getters return the given default when a key is absent.
 */
package com.bratedex.app.de.degrammar.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helper class for shared preferences
 */
public class PrefsHelper {

	public synchronized static void saveInt(Context context, String key, int value) {
		SharedPreferences pref = context.getSharedPreferences("DE_GRAMMR",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt(key, value);
		// commit writes synchronously on the calling thread before returning.
		editor.commit();
	}



	public synchronized static boolean getBoolean(Context context, String key, boolean defaultValue) {

		SharedPreferences pref = context.getSharedPreferences("DE_GRAMMR",
				Context.MODE_PRIVATE);
		// A key stored under another type makes this read throw ClassCastException instead of
		// returning the default.
		return pref.getBoolean(key, defaultValue);

	}

	public synchronized static int getInt(Context context, String key, int defaultVal) {
		SharedPreferences pref = context.getSharedPreferences("DE_GRAMMR",
				Context.MODE_PRIVATE);
		return pref.getInt(key, defaultVal);

	}

	public synchronized static void saveBoolean(Context context, String key, boolean value) {

		SharedPreferences pref = context.getSharedPreferences("DE_GRAMMR",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(key, value);
		editor.commit();

	}

	public synchronized static void saveString(Context context, String key, String value) {

		SharedPreferences pref = context.getSharedPreferences("DE_GRAMMR",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		// Storing a null value removes the key, so a later getString returns the default.
		editor.putString(key, value);
		editor.commit();

	}

	public synchronized static String getString(Context context, String key, String defaultValue) {
		SharedPreferences pref = context.getSharedPreferences("DE_GRAMMR",
				Context.MODE_PRIVATE);
		return pref.getString(key, defaultValue);

	}
}
