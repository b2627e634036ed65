/*
 * Builds a new GarneMexFragment for a NoDataScreenI; the screen argument is null-checked and
 * otherwise ignored.
 */
package app.navigation10;

import app.screen.NoDataScreenI;
import com.meldelia.levelup.ui.screen.developer.menu.view.GarneMexFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one INSTANCE serves every navigation to GarneMexScreen.
 */
public final class GarneMexFragmentFactory extends Lambda<GarneMexFragment> implements Function1<NoDataScreenI, GarneMexFragment> {
    public static final GarneMexFragmentFactory INSTANCE = new GarneMexFragmentFactory();

    public GarneMexFragmentFactory() {
        super(1);
    }

    @Override
    public final GarneMexFragment invoke(NoDataScreenI garneMexScreen) {
        Intrinsics.checkNotNullParameter(garneMexScreen, "it");
        // Each call creates a separate fragment with no arguments, so the shared INSTANCE never
        // hands out a shared fragment.
        return new GarneMexFragment();
    }
}
