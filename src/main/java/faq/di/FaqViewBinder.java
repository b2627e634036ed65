package faq.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.activity.j_2;
import faq2.FaqFeedbackViewHolder;
import kotlin.jvm.functions.Function2;
import parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import scope.Scope;
import app.screen.FaqFeedbackScreen;

/**
 * Creates the view binder of the FAQ feedback screen.
 */
public final class FaqViewBinder extends Lambda implements Function2 {
    public static final FaqViewBinder INSTANCE = new FaqViewBinder();

    public FaqViewBinder() {
        super(2);
    }

    /**
     * Reads the parent from parameter 2 and the screen from parameter 3, so whoever resolves this
     * binder must pass them in that order.
     */
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FaqFeedbackViewHolder faqFeedbackViewHolder;
        Scope $this$viewBinder = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        LayoutInflater layoutInflater = (LayoutInflater) j_2.f($this$viewBinder, "$this$viewBinder", parameters, "<name for destructuring parameter 0>", LayoutInflater.class, 1);
        ViewGroup viewGroup = (ViewGroup) parameters.get(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        // The screen passed here is the same type the feedback view model is built around.
        FaqFeedbackScreen faqFeedbackScreen = (FaqFeedbackScreen) parameters.get(3, Reflection.getOrCreateKotlinClass(FaqFeedbackScreen.class));
        faqFeedbackViewHolder = new FaqFeedbackViewHolder(layoutInflater, viewGroup, faqFeedbackScreen);
        return faqFeedbackViewHolder;
    }
}
