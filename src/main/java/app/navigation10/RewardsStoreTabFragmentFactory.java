/*
 * Creates a new RewardsStoreTabFragment for a NoDataScreenK; the screen argument is null-checked
 * and otherwise ignored.
 */
package app.navigation10;

import app.screen.NoDataScreenK;
import com.meldelia.levelup.ui.screen.rewards.hub.view.RewardsStoreTabFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardsStoreTabFragmentFactory extends Lambda<RewardsStoreTabFragment> implements Function1<NoDataScreenK, RewardsStoreTabFragment> {
    /**
     * Singleton shared by every caller, since no state is kept.
     */
    public static final RewardsStoreTabFragmentFactory INSTANCE = new RewardsStoreTabFragmentFactory();

    public RewardsStoreTabFragmentFactory() {
        super(1);
    }

    @Override
    public final RewardsStoreTabFragment invoke(NoDataScreenK rewardsStoreTabScreen) {
        Intrinsics.checkNotNullParameter(rewardsStoreTabScreen, "it");
        // A new fragment per call, so none is shared across tabs.
        return new RewardsStoreTabFragment();
    }
}
