/*
 * Builds the feedback view model from three scope lookups: the navigation event mapper built for
 * the caller's FaqFeedbackScreen, the unqualified ActionProcessor, and the view state mapper under
 * FEEDBACK_VIEW_STATE_MAPPER. The screen is the only caller parameter read, and it reaches the
 * mapper only through FaqNavigatorProvider.
 */
package faq.di;

import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;
import app.home.domain.ActionProcessor;
import feedback.FeedbackViewModel;
import kotlin.jvm.functions.Function2;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.screen.FaqFeedbackScreen;

/**
 * Creates the view model of the FAQ feedback screen.
 */
public final class FaqNavigationViewModelFactory extends Lambda implements Function2 {
    public static final FaqNavigationViewModelFactory INSTANCE = new FaqNavigationViewModelFactory();

    public FaqNavigationViewModelFactory() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Qualifier qualifier;
        Qualifier feedbackViewStateMapperQualifier;
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        FaqFeedbackScreen faqFeedbackScreen = (FaqFeedbackScreen) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(FaqFeedbackScreen.class));
        FaqModuleList.Companion faqModuleList = FaqModuleList.companion;
        qualifier = FaqModuleList.NAV_EVENT_MAPPER;
        // Re-packs the screen as parameter 0 of the next lookup, where FaqNavigationReducer reads
        // it; the caller's own parameter list is not forwarded as is.
        FaqNavigatorProvider faqNavigatorProvider = new FaqNavigatorProvider(faqFeedbackScreen);
        NavEventMapper navEventMapper = (NavEventMapper) scope.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), qualifier, faqNavigatorProvider);
        // Resolved without a qualifier or parameters; FaqSupportPresenterFactory builds it from
        // the ApiRepository.
        ActionProcessor actionProcessor = (ActionProcessor) scope.get(Reflection.getOrCreateKotlinClass(ActionProcessor.class), null, null);
        feedbackViewStateMapperQualifier = FaqModuleList.FEEDBACK_VIEW_STATE_MAPPER;
        return new FeedbackViewModel(navEventMapper, actionProcessor, (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), feedbackViewStateMapperQualifier, null));
    }
}
