/*
 * Creates a fresh MineTecTabContainerFragment for a MineTecTabContainerScreen; the screen is
 * null-checked, and nothing from it reaches the fragment.
 */
package app.navigation10;

import app.screen.MineTecTabContainerScreen;
import com.meldelia.levelup.ui.screen.rewards.hub.view.MineTecTabContainerFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MineTecTabContainerFragmentFactory extends Lambda<MineTecTabContainerFragment> implements Function1<MineTecTabContainerScreen, MineTecTabContainerFragment> {
    /**
     * Shared singleton; the class has no fields, so reuse across navigations is harmless.
     */
    public static final MineTecTabContainerFragmentFactory INSTANCE = new MineTecTabContainerFragmentFactory();

    public MineTecTabContainerFragmentFactory() {
        super(1);
    }

    @Override
    public final MineTecTabContainerFragment invoke(MineTecTabContainerScreen mineTecTabContainerScreen) {
        Intrinsics.checkNotNullParameter(mineTecTabContainerScreen, "it");
        // A new container fragment per call, with no arguments set.
        return new MineTecTabContainerFragment();
    }
}
