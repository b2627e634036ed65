/*
 * Creates a fresh RewardsAvailableDetailFragment for a RewardsAvailableDetailScreen; the screen is
 * null-checked, and no detail data from it is passed to the fragment here.
 */
package app.navigation10;

import app.screen.RewardsAvailableDetailScreen;
import com.meldelia.levelup.ui.screen.rewards.view.RewardsAvailableDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardsAvailableDetailFragmentFactory extends Lambda<RewardsAvailableDetailFragment> implements Function1<RewardsAvailableDetailScreen, RewardsAvailableDetailFragment> {
    /**
     * One shared instance; the class holds no fields, so every caller can reuse it.
     */
    public static final RewardsAvailableDetailFragmentFactory INSTANCE = new RewardsAvailableDetailFragmentFactory();

    public RewardsAvailableDetailFragmentFactory() {
        super(1);
    }

    @Override
    public final RewardsAvailableDetailFragment invoke(RewardsAvailableDetailScreen rewardsAvailableDetailScreen) {
        Intrinsics.checkNotNullParameter(rewardsAvailableDetailScreen, "it");
        // A new fragment on each call, with no arguments attached.
        return new RewardsAvailableDetailFragment();
    }
}
