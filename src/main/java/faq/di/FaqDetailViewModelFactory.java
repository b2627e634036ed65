/*
 * Builds the FAQ contact view model by chaining two lookups in the scope. The FAQ parameter is
 * wrapped in a FaqSupportFaqProvider and forwarded to the SupportContactDependencies definition,
 * and the view state mapper is fetched under the contact qualifier.
 */
package faq.di;

import com.meldelia.levelup.core.model.SupportFaq;
import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;
import app.faq3.FaqContactViewModel;
import app.home.domain.SupportContactDependencies;
import kotlin.jvm.functions.Function2;
import mapping.ViewStateMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Creates the view model of the FAQ contact screen for the given FAQ.
 */
public final class FaqDetailViewModelFactory extends Lambda implements Function2 {
    public static final FaqDetailViewModelFactory INSTANCE = new FaqDetailViewModelFactory();

    public FaqDetailViewModelFactory() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Qualifier contactViewStateMapperQualifier;
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        SupportFaq faq = (SupportFaq) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(SupportFaq.class));
        // The provider re-packs the FAQ as parameter 0, which is the position
        // FaqDetailPresenterFactory reads it from; without it, that factory's elementAt(0) would
        // have nothing to read.
        FaqSupportFaqProvider faqSupportFaqProvider = new FaqSupportFaqProvider(faq);
        SupportContactDependencies supportContactDependencies = (SupportContactDependencies) scope.get(Reflection.getOrCreateKotlinClass(SupportContactDependencies.class), null, faqSupportFaqProvider);
        FaqModuleList.Companion faqModuleList = FaqModuleList.companion;
        // ViewStateMapper is registered under several qualifiers, and CONTACT_VIEW_STATE_MAPPER
        // selects the one FaqViewModelModule binds to FaqViewStateReducer.
        contactViewStateMapperQualifier = FaqModuleList.CONTACT_VIEW_STATE_MAPPER;
        return new FaqContactViewModel(supportContactDependencies, (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), contactViewStateMapperQualifier, null));
    }
}
