/*
 * Puts a Destination into a Bundle under the screen key, and builds the exception thrown when a
 * screen's Bundle lacks that entry.
 */
package app.screen

import android.os.Bundle

object NavigationArgs {

    const val navigationScreenKey = "screen_key"

    fun bundle(bundle: Bundle, screen: Destination) {
        bundle.putParcelable("screen_key", screen)
    }

    @JvmStatic
    fun <T : Destination> newMissingArgumentException(screenClass: Class<T>): IllegalArgumentException {
        return IllegalArgumentException("${screenClass.getName()} must be instantiated with NavigationArgs.bundle().")
    }
}
