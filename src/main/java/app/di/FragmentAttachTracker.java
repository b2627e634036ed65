package app.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentAttachTracker extends FragmentManager.FragmentLifecycleCallbacks {
    public final ModuleCollector tracker;

    public FragmentAttachTracker(ModuleCollector collector) {
        this.tracker = collector;
    }

    /**
     * Called with the fragment's context on attach. It collects by the fragment's runtime class,
     * matching what FragmentTrackingCallbacks does for activities.
     */
    @Override
    public void a(FragmentManager fragmentManger, Fragment fragment, Context context) {
        wc.e_2.v(fragmentManger, "fragmentManger");
        wc.e_2.v(fragment, "fragment");
        wc.e_2.v(context, "context");
        ModuleCollector.collectModules(this.tracker, v00.w_2.a(fragment.getClass()));

    }
}
