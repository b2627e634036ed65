/*
 * Returns a new FaqFeedbackFragment for every FaqFeedbackScreen; the screen is only null-checked,
 * so any screen instance produces an equivalent fragment.
 */
package app.navigation10;

import app.screen.FaqFeedbackScreen;
import com.meldelia.levelup.ui.screen.faq.view.feedback.FaqFeedbackFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FaqFeedbackFragmentFactory extends Lambda<FaqFeedbackFragment> implements Function1<FaqFeedbackScreen, FaqFeedbackFragment> {
    /**
     * Shared singleton; the class keeps no state between calls.
     */
    public static final FaqFeedbackFragmentFactory INSTANCE = new FaqFeedbackFragmentFactory();

    public FaqFeedbackFragmentFactory() {
        super(1);
    }

    @Override
    public final FaqFeedbackFragment invoke(FaqFeedbackScreen faqFeedbackScreen) {
        Intrinsics.checkNotNullParameter(faqFeedbackScreen, "it");
        // A new fragment on each call, with no arguments set.
        return new FaqFeedbackFragment();
    }
}
