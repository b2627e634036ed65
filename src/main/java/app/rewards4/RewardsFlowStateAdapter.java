/*
 * Pages a ViewPager2 through the screens in the model's current state, asking the factory for each
 * page's fragment; page count and page contents both read flowHub.state.
 */
package app.rewards4;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import storesettings.StoreSettingsModel;
import app.screen.Screen;
import app.screen.ScreenFragmentFactory;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsFlowStateAdapter extends FragmentStateAdapter {

    public final StoreSettingsModel flowHub;

    public final ScreenFragmentFactory fragmentProvider;

    public RewardsFlowStateAdapter(Fragment f, ScreenFragmentFactory fragmentProvider, StoreSettingsModel flowHub) {
        // Java requires super first, so a null fragment throws here before the named check. The
        // fragment's view must already exist, since getViewLifecycleOwner throws otherwise.
        super(f.getChildFragmentManager(), f.getViewLifecycleOwner().getLifecycle());
        Intrinsics.checkNotNullParameter(f, "fragment");
        this.fragmentProvider = fragmentProvider;
        this.flowHub = flowHub;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final androidx.fragment.app.Fragment createFragment(int position) {
        StoreSettingsModel parent = this.flowHub;
        Screen itemScreen = parent.itemAt(flowHub.state, position).screen;

        androidx.fragment.app.Fragment fragment = this.fragmentProvider.createFragment(itemScreen);
        if (fragment != null) {
            return fragment;
        }

        // A screen the factory cannot build is fatal rather than skipped.
        throw new IllegalStateException("Invalid MineTec Flow".toString());
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        // Must match the items createFragment indexes, since both read the current state.
        return flowHub.state.items.size();
    }
}
