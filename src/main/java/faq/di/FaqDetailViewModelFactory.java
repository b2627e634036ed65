package faq.di;

import androidx.activity.j_2;
import com.meldelia.levelup.core.model.SupportFaq;
import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;
import app.faq3.FaqContactViewModel;
import app.home.domain.SupportContactDependencies;
import kotlin.jvm.functions.Function2;
import mapping.ViewStateMapper;
import parameter.ParametersHolder;
import qualifier.NamedQualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import scope.Scope;

/**
 * Creates the view model of the FAQ contact screen for the given FAQ.
 */
public final class FaqDetailViewModelFactory extends Lambda implements Function2 {
    public static final FaqDetailViewModelFactory INSTANCE = new FaqDetailViewModelFactory();

    public FaqDetailViewModelFactory() {
        super(2);
    }

    /**
     * Reads the SupportFaq from parameter 0 and forwards it to the SupportContactDependencies
     * lookup.
     */
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NamedQualifier contactViewStateMapperQualifier;
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        SupportFaq faq = (SupportFaq) j_2.f(scope, "$this$viewModel", parametersHolder, "<name for destructuring parameter 0>", SupportFaq.class, 0);
        // FaqDetailPresenterFactory reads the FAQ back from these parameters, so the FAQ must
        // reach that lookup through this provider.
        FaqSupportFaqProvider faqSupportFaqProvider = new FaqSupportFaqProvider(faq);
        SupportContactDependencies supportContactDependencies = (SupportContactDependencies) scope.get(Reflection.getOrCreateKotlinClass(SupportContactDependencies.class), null, faqSupportFaqProvider);
        FaqModuleList.Companion faqModuleList = FaqModuleList.companion;
        // FaqViewModelModule registers the contact mapper under CONTACT_VIEW_STATE_MAPPER, and the
        // two must stay equal. The other ViewStateMapper definitions use other qualifiers.
        contactViewStateMapperQualifier = FaqModuleList.CONTACT_VIEW_STATE_MAPPER;
        return new FaqContactViewModel(supportContactDependencies, (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), contactViewStateMapperQualifier, null));
    }
}
