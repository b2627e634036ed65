/*
 * Builds the feedback screen view holder from caller parameters alone, without touching the scope.
 * It reads the inflater, the parent view group and the FaqFeedbackScreen.
 */
package faq.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import faq2.FaqFeedbackViewHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.screen.FaqFeedbackScreen;

/**
 * Creates the view binder of the FAQ feedback screen.
 */
public final class FaqViewBinder extends Lambda implements Function2 {
    public static final FaqViewBinder INSTANCE = new FaqViewBinder();

    public FaqViewBinder() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FaqFeedbackViewHolder faqFeedbackViewHolder;
        Scope $this$viewBinder = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        // Reads positions 1, 2 and 3 and skips position 0. Callers must therefore pass at least
        // four parameters in that order, even though the first is unused here; FaqFragmentBinder
        // reads positions 0 to 2 instead.
        LayoutInflater layoutInflater = (LayoutInflater) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parameters.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        FaqFeedbackScreen faqFeedbackScreen = (FaqFeedbackScreen) parameters.elementAt(3, Reflection.getOrCreateKotlinClass(FaqFeedbackScreen.class));
        faqFeedbackViewHolder = new FaqFeedbackViewHolder(layoutInflater, viewGroup, faqFeedbackScreen);
        return faqFeedbackViewHolder;
    }
}
