/*
 * Checks a single runtime permission through ContextCompat, answering true only when the result
 * equals PERMISSION_GRANTED.
 */
package helpers

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object ActivityHelpers {
    /** Whether [permission] is granted to the app. */
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
