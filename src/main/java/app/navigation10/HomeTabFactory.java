/*
 * Stateless factory for a NoDataScreenA: each invoke only casts and null-checks the screen, then
 * returns a new HomeTabFragment.
 */
package app.navigation10;

import app.screen.NoDataScreenA;
import com.meldelia.levelup.ui.screen.contentfeed.items.home.view.HomeTabFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeTabFactory extends Lambda implements Function1 {
    /**
     * The class has no fields, so this one instance is shared by every caller.
     */
    public static final HomeTabFactory INSTANCE = new HomeTabFactory();

    public HomeTabFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NoDataScreenA) obj, "it");
        return new HomeTabFragment();
    }
}
