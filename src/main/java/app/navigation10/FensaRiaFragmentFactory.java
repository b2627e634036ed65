/*
 * Builds a new FensaRiaFragment for each FensaRiaScreen; the screen is null-checked, and no data
 * from it reaches the fragment.
 */
package app.navigation10;

import app.screen.FensaRiaScreen;
import com.meldelia.levelup.ui.screen.rewards.store.view.FensaRiaFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FensaRiaFragmentFactory extends Lambda<FensaRiaFragment> implements Function1<FensaRiaScreen, FensaRiaFragment> {
    /**
     * One stateless instance shared by every caller.
     */
    public static final FensaRiaFragmentFactory INSTANCE = new FensaRiaFragmentFactory();

    public FensaRiaFragmentFactory() {
        super(1);
    }

    @Override
    public final FensaRiaFragment invoke(FensaRiaScreen fensaRiaScreen) {
        Intrinsics.checkNotNullParameter(fensaRiaScreen, "it");
        // A fresh fragment on each call, created with no arguments.
        return new FensaRiaFragment();
    }
}
