/*
 * Yields a fresh FaqContactFragment for each FaqContactScreen it receives; the screen passes a
 * null check, and nothing from it reaches the fragment.
 */
package app.navigation10;

import app.screen.FaqContactScreen;
import com.meldelia.levelup.ui.screen.faq.view.contact.FaqContactFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FaqContactFragmentFactory extends Lambda<FaqContactFragment> implements Function1<FaqContactScreen, FaqContactFragment> {
    /**
     * Stateless singleton that every caller reuses.
     */
    public static final FaqContactFragmentFactory INSTANCE = new FaqContactFragmentFactory();

    public FaqContactFragmentFactory() {
        super(1);
    }

    @Override
    public final FaqContactFragment invoke(FaqContactScreen faqContactScreen) {
        Intrinsics.checkNotNullParameter(faqContactScreen, "it");
        // No arguments are attached to the fragment here.
        return new FaqContactFragment();
    }
}
