package app.rum.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Base for activity-lifecycle tracking strategies: every callback does nothing, so a strategy
 * overrides only the events it tracks.
 */
internal abstract class ActionTrackingBase : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
