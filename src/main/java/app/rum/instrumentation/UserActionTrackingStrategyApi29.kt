/*
 * Starts tracking an activity's window in the pre-created lifecycle callback, before the base
 * class handling, and compares instances by their tracker alone.
 */
package app.rum.instrumentation

import android.app.Activity
import android.os.Bundle
import app.rum.lifecycle.ActionTrackingBase
import app.rum.strategy.ActivityTrackingStrategy
import app.rum.tracker.ActivityWindowHandler

internal class UserActionTrackingStrategyApi29(
    private val tracker: ActivityWindowHandler
) : ActionTrackingBase(), ActivityTrackingStrategy {

    override fun onActivityPreCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        // This runs before super, and the pre-created callback comes before the activity's
        // onCreate, so the window is tracked from creation.
        tracker.startTracking(activity.window, activity)
        super.onActivityPreCreated(activity, savedInstanceState)
    }

    /**
     * Two instances that wrap equal trackers are equal, which is consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserActionTrackingStrategyApi29

        if (tracker != other.tracker) return false

        return true
    }

    override fun hashCode(): Int {
        return tracker.hashCode()
    }

    override fun toString(): String {
        return "UserActionTrackingStrategyApi29($tracker)"
    }
}
