/*
 * Static helpers over two SharedPreferences files: "app_storage_preferences" for the App methods
 * and "storage_preferences" for getBoolean and setBoolean. Booleans are stored as the strings
 * written by Boolean.toString and read back with Boolean.parseBoolean. Reads and writes for a key
 * must therefore use the same file.
 */
package app.preferences;

import android.content.Context;

public final class StoragePrefs {
    public static boolean getAppBoolean(Context context, String str, boolean z) {
        // The default goes in as a string. For example, a missing key with z true yields "true"
        // and thus true, while a stored "yes" parses to false.
        String string = getAppString(context, str, Boolean.toString(z));
        Boolean bool = null;
        if (string != null) {
            bool = Boolean.valueOf(Boolean.parseBoolean(string));
        }
        // Falls back to z only when the stored string itself is null.
        if (bool == null) {
            bool = Boolean.valueOf(z);
        }
        return bool.booleanValue();
    }

    public static String getAppString(Context context, String str, String str2) {
        return context.getSharedPreferences("com.meldelia.levelup.core.app_storage_preferences", 0).getString(str, str2);
    }

    public static boolean getBoolean(Context context, String str, boolean z) {
        String string = context.getSharedPreferences("com.meldelia.levelup.core.storage_preferences", 0).getString(str, Boolean.toString(z));
        Boolean bool = null;
        if (string != null) {
            bool = Boolean.valueOf(Boolean.parseBoolean(string));
        }
        if (bool == null) {
            bool = Boolean.valueOf(z);
        }
        return bool.booleanValue();
    }

    /**
     * True for any stored value, including "false".
     */
    public static boolean hasAppPreference(Context context, String str) {
        return context.getSharedPreferences("com.meldelia.levelup.core.app_storage_preferences", 0).contains(str);
    }

    public static void setAppString(Context context, String str, String str2) {
        // apply() commits in the background, so the returned call does not mean the write is on
        // disk.
        context.getSharedPreferences("com.meldelia.levelup.core.app_storage_preferences", 0).edit().putString(str, str2).apply();
    }

    public static void setBoolean(Context context, String str, boolean z) {
        context.getSharedPreferences("com.meldelia.levelup.core.storage_preferences", 0).edit().putString(str, Boolean.toString(z)).apply();
    }

    public static void setAppBoolean(Context context, String str, boolean z) {
        setAppString(context, str, Boolean.toString(z));
    }
}
