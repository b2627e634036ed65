/*
 * Builds a new TaldaZoFragment for each TaldaZoScreen; the screen passes a null check and is
 * otherwise unused.
 */
package app.navigation10;

import app.screen.TaldaZoScreen;
import com.meldelia.levelup.design.showcase.view.TaldaZoFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaldaZoFragmentFactory extends Lambda<TaldaZoFragment> implements Function1<TaldaZoScreen, TaldaZoFragment> {
    /**
     * One shared instance, since the class keeps no state.
     */
    public static final TaldaZoFragmentFactory INSTANCE = new TaldaZoFragmentFactory();

    public TaldaZoFragmentFactory() {
        super(1);
    }

    @Override
    public final TaldaZoFragment invoke(TaldaZoScreen taldaZoScreen) {
        Intrinsics.checkNotNullParameter(taldaZoScreen, "it");
        // A fresh fragment on each call.
        return new TaldaZoFragment();
    }
}
