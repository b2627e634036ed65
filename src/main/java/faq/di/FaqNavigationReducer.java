package faq.di;

import androidx.activity.j_2;
import app.faq4.FaqDialogStateMapper;
import kotlin.jvm.functions.Function2;
import parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import scope.Scope;
import app.screen.FaqFeedbackScreen;

/**
 * Creates the navigation event reducer of the FAQ feedback screen.
 */
public final class FaqNavigationReducer extends Lambda implements Function2 {
    public static final FaqNavigationReducer INSTANCE = new FaqNavigationReducer();

    public FaqNavigationReducer() {
        super(2);
    }

    /**
     * Expects the FaqFeedbackScreen at parameter 0, which FaqNavigatorProvider supplies in
     * FaqNavigationViewModelFactory. Each call builds a new mapper around that screen.
     */
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FaqDialogStateMapper faqDialogStateMapper;
        FaqFeedbackScreen faqFeedbackScreen;
        Scope $this$invoke = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        faqFeedbackScreen = (FaqFeedbackScreen) j_2.f($this$invoke, "$this$navigationEventReducer", it, "<name for destructuring parameter 0>", FaqFeedbackScreen.class, 0);
        faqDialogStateMapper = new FaqDialogStateMapper(faqFeedbackScreen);
        return faqDialogStateMapper;
    }
}
