/*
 * Tracks an activity's window only while the activity is in the foreground, starting on each
 * resume and stopping on each pause. Instances are compared by their tracker alone.
 */
package app.rum.instrumentation

import android.app.Activity
import app.rum.lifecycle.ActionTrackingBase
import app.rum.strategy.ActivityTrackingStrategy
import app.rum.tracker.ActivityWindowHandler

internal class UserActionTrackingStrategyLegacy(
    private val tracker: ActivityWindowHandler
) : ActionTrackingBase(), ActivityTrackingStrategy {

    /**
     * Both equality and hashCode use only tracker, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserActionTrackingStrategyLegacy

        if (tracker != other.tracker) return false

        return true
    }

    override fun hashCode(): Int {
        return tracker.hashCode()
    }

    override fun toString(): String {
        return "UserActionTrackingStrategyLegacy($tracker)"
    }

    // region Lifecycle events

    override fun onActivityPaused(activity: Activity) {
        // Pairs with the start in onActivityResumed, so each resume and pause cycle starts and
        // stops tracking once.
        tracker.stopTracking(activity.window, activity)
    }

    override fun onActivityResumed(activity: Activity) {
        tracker.startTracking(activity.window, activity)
    }

    // endregion
}
