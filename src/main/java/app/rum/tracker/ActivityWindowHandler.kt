package app.rum.tracker

import android.content.Context
import android.view.Window

/**
 * Follows the user's gestures on an activity's window.
 */
internal interface ActivityWindowHandler {

    /** Starts following gestures on window, which belongs to context. */
    fun startTracking(window: Window?, context: Context)

    /** Stops following gestures on window. */
    fun stopTracking(window: Window?, context: Context)
}
