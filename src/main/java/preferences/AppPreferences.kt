package preferences

import android.content.Context
import app.preferences.StoragePrefs

/**
 * Kotlin form of [StoragePrefs.getAppBoolean]: the stored boolean under [key], or [defaultValue].
 */
fun Context.getAppBoolean(key: String, defaultValue: Boolean): Boolean =
    StoragePrefs.getAppBoolean(this, key, defaultValue)

/**
 * Kotlin form of [StoragePrefs.hasAppPreference]: whether a value is stored under [key].
 */
fun Context.hasAppPreference(key: String): Boolean =
    StoragePrefs.hasAppPreference(this, key)
