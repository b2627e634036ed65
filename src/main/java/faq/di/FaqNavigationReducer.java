/*
 * Builds a FaqDialogStateMapper around the FaqFeedbackScreen passed as parameter 0, without using
 * the scope.
 */
package faq.di;

import app.faq4.FaqDialogStateMapper;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.screen.FaqFeedbackScreen;

/**
 * Creates the navigation event reducer of the FAQ feedback screen.
 */
public final class FaqNavigationReducer extends Lambda implements Function2 {
    public static final FaqNavigationReducer INSTANCE = new FaqNavigationReducer();

    public FaqNavigationReducer() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FaqDialogStateMapper faqDialogStateMapper;
        FaqFeedbackScreen faqFeedbackScreen;
        Scope $this$invoke = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        // Parameter 0 is filled by FaqNavigatorProvider when FaqNavigationViewModelFactory looks
        // up the NAV_EVENT_MAPPER definition. A lookup without parameters has nothing at this
        // position.
        faqFeedbackScreen = (FaqFeedbackScreen) it.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FaqFeedbackScreen.class));
        faqDialogStateMapper = new FaqDialogStateMapper(faqFeedbackScreen);
        return faqDialogStateMapper;
    }
}
