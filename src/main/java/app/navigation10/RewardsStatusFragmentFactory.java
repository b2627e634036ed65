/*
 * Builds a new RewardsStatusFragment for a RewardsStatusScreen; the screen passes a null check and
 * contributes nothing else.
 */
package app.navigation10;

import app.screen.RewardsStatusScreen;
import com.meldelia.levelup.ui.screen.contentfeed.items.rewards.view.RewardsStatusFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardsStatusFragmentFactory extends Lambda<RewardsStatusFragment> implements Function1<RewardsStatusScreen, RewardsStatusFragment> {
    /**
     * One shared instance; the class has no fields, so reuse is harmless.
     */
    public static final RewardsStatusFragmentFactory INSTANCE = new RewardsStatusFragmentFactory();

    public RewardsStatusFragmentFactory() {
        super(1);
    }

    @Override
    public final RewardsStatusFragment invoke(RewardsStatusScreen rewardsStatusScreen) {
        Intrinsics.checkNotNullParameter(rewardsStatusScreen, "it");
        // A fresh fragment on each call, with no arguments set.
        return new RewardsStatusFragment();
    }
}
