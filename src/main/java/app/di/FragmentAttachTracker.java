/*
 * Fragment lifecycle callback that hands the class of each fragment, at attach time, to a shared
 * ModuleCollector.
 */
package app.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentAttachTracker extends FragmentManager.FragmentLifecycleCallbacks {
    public final ModuleCollector tracker;

    public FragmentAttachTracker(ModuleCollector collector) {
        this.tracker = collector;
    }

    @Override
    public void onFragmentAttached(FragmentManager fragmentManger, Fragment fragment, Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManger, "fragmentManger");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The fragment's runtime class is passed, so a subclass is reported as itself, not as its
        // declared base type; the FragmentManager and context are only null-checked.
        ModuleCollector.collectModules(this.tracker, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(fragment.getClass()));

    }
}
