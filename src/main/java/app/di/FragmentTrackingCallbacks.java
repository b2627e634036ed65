/*
 * Activity lifecycle callback that reports each created activity's class to a ModuleCollector and,
 * for FragmentActivity instances, installs a FragmentAttachTracker so that later fragment attaches
 * reach the same collector.
 */
package app.di;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.meldelia.levelup.ui.lifecycle.ActivityCallbacks;

import java.util.Objects;

public final class FragmentTrackingCallbacks extends ActivityCallbacks {

    public final ModuleCollector sessionTracker;

    public FragmentTrackingCallbacks(ModuleCollector collector) {
        this.sessionTracker = collector;

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        ModuleCollector cb = this.sessionTracker;
        if (activity instanceof FragmentActivity) {
            Objects.requireNonNull(cb);
            // Each created FragmentActivity gets its own tracker, but all trackers share the one
            // collector, so activity and fragment classes land in the same place.
            FragmentAttachTracker callback = new FragmentAttachTracker(cb);
            // Also track the fragments attached to this activity, nested ones included
            ((FragmentActivity)activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    callback,true);
        }
        // This runs for every activity, FragmentActivity or not, and the activity's class is
        // collected after the fragment callback is registered.
        ModuleCollector.collectModules(cb, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(activity.getClass()));

    }
}
