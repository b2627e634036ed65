/*
 * Stateless factory for a CustomGalnoVexScreen: each invoke casts and null-checks the screen, then
 * returns a new CustomGalnoVexFragment, without passing any screen data to it.
 */
package app.navigation10;

import app.screen.CustomGalnoVexScreen;
import com.meldelia.levelup.ui.screen.customprogresscampaign.view.CustomGalnoVexFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomGalnoVexFactory extends Lambda implements Function1 {
    /**
     * Has no fields, so one shared instance serves all callers.
     */
    public static final CustomGalnoVexFactory INSTANCE = new CustomGalnoVexFactory();

    public CustomGalnoVexFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CustomGalnoVexScreen) obj, "it");
        return new CustomGalnoVexFragment();
    }
}
