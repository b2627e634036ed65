/*
 * Fills a Koin module with the three definitions of the FAQ contact screen, each a factory on the
 * root scope: an address sheet view holder, the contact view state mapper and the contact view
 * model. The view model definition reads the mapper back under the same CONTACT_VIEW_STATE_MAPPER
 * qualifier. It takes its contact dependencies from FaqPresenterModule, so the keys here and there
 * must stay in step.
 */
package faq.di;

import kotlin.Unit;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;
import app.faq3.FaqContactViewModel;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.jvm.functions.Function1;
import mapping.ViewStateMapper;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Registers the definitions of the FAQ contact screen.
 */
public final class FaqViewModelModule extends Lambda implements Function1 {
    public static final FaqViewModelModule INSTANCE = new FaqViewModelModule();

    public FaqViewModelModule() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Qualifier addressSheetHolderQualifier;
        Qualifier contactViewStateMapperQualifier;
        Module $this$module = (Module) obj;
        FaqModuleList.Companion faqModuleList = FaqModuleList.companion;
        addressSheetHolderQualifier = FaqModuleList.ADDRESS_SHEET_HOLDER;
        FaqBinderFactory definition2 = FaqBinderFactory.INSTANCE;
        // Registered as BaseViewHolder under ADDRESS_SHEET_HOLDER, so lookups for this holder must
        // use that exact pair.
        BeanDefinition beanDefinition = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), addressSheetHolderQualifier, definition2, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
        contactViewStateMapperQualifier = FaqModuleList.CONTACT_VIEW_STATE_MAPPER;
        FaqViewStateReducer definition3 = FaqViewStateReducer.INSTANCE;
        // Binds FaqViewStateReducer, which returns a HelpScreenStateMapper, to the contact
        // qualifier that FaqDetailViewModelFactory uses.
        BeanDefinition beanDefinition2 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), contactViewStateMapperQualifier, definition3, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition2);
        FaqDetailViewModelFactory definition4 = FaqDetailViewModelFactory.INSTANCE;
        // Resolving FaqContactViewModel needs a SupportFaq parameter, which
        // FaqDetailViewModelFactory reads at position 0.
        BeanDefinition beanDefinition3 = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(FaqContactViewModel.class), null, definition4, Kind.Factory, CollectionsKt.emptyList(), $this$module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition3);
        // Marks the contact view model as an Android view model for Koin's viewModel lookups.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition3);
        return Unit.INSTANCE;
    }
}
