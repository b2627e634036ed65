/*
 * Creates a fresh FaqTopicFragment for a FaqScreen; the screen passes a null check and is
 * otherwise ignored.
 */
package app.navigation10;

import app.screen.FaqScreen;
import com.meldelia.levelup.ui.screen.faq.view.topic.FaqTopicFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FaqTopicFragmentFactory extends Lambda<FaqTopicFragment> implements Function1<FaqScreen, FaqTopicFragment> {
    /**
     * Singleton reused by every caller, since the class holds no fields.
     */
    public static final FaqTopicFragmentFactory INSTANCE = new FaqTopicFragmentFactory();

    public FaqTopicFragmentFactory() {
        super(1);
    }

    @Override
    public final FaqTopicFragment invoke(FaqScreen faqScreen) {
        Intrinsics.checkNotNullParameter(faqScreen, "it");
        // A new fragment per call.
        return new FaqTopicFragment();
    }
}
