/*
 * Stateless factory that takes a ScanScreen, casts and null-checks it, and returns a new
 * MyRewardsTabFragment on every call.
 */
package app.navigation10;

import app.screen.ScanScreen;
import com.meldelia.levelup.ui.screen.rewards.hub.view.MyRewardsTabFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyRewardsTabFactory extends Lambda implements Function1 {
    /**
     * The class has no fields, so this single instance is reused by all callers.
     */
    public static final MyRewardsTabFactory INSTANCE = new MyRewardsTabFactory();

    public MyRewardsTabFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ScanScreen) obj, "it");
        return new MyRewardsTabFragment();
    }
}
