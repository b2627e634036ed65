/*
 * Returns a new RewardsAvailableFragment for each RewardsAvailableScreen; the screen is only
 * null-checked, so all screens yield equivalent fragments.
 */
package app.navigation10;

import app.screen.RewardsAvailableScreen;
import com.meldelia.levelup.ui.screen.rewards.view.RewardsAvailableFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardsAvailableFragmentFactory extends Lambda<RewardsAvailableFragment> implements Function1<RewardsAvailableScreen, RewardsAvailableFragment> {
    /**
     * Stateless singleton reused by every caller.
     */
    public static final RewardsAvailableFragmentFactory INSTANCE = new RewardsAvailableFragmentFactory();

    public RewardsAvailableFragmentFactory() {
        super(1);
    }

    @Override
    public final RewardsAvailableFragment invoke(RewardsAvailableScreen rewardsAvailableScreen) {
        Intrinsics.checkNotNullParameter(rewardsAvailableScreen, "it");
        // A fresh fragment per call, created without arguments.
        return new RewardsAvailableFragment();
    }
}
