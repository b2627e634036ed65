package faq.di;

import androidx.activity.k_2;
import kotlin.Unit;
import binder.ViewBinder;
import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;
import app.faq3.FaqContactViewModel;
import definition.BeanDefinition;
import definition.Kind;
import kotlin.jvm.functions.Function1;
import mapping.ViewStateMapper;
import module.ModuleDeclaration;
import qualifier.NamedQualifier;
import registry.ModuleRegistry;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the definitions of the FAQ contact screen.
 */
public final class FaqViewModelModule extends Lambda implements Function1 {
    public static final FaqViewModelModule INSTANCE = new FaqViewModelModule();

    public FaqViewModelModule() {
        super(1);
    }

    /**
     * Registers the contact screen's view binder and mapper under qualifiers and its view model
     * unqualified, all as factories.
     */
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        NamedQualifier addressSheetHolderQualifier;
        NamedQualifier contactViewStateMapperQualifier;
        ModuleDeclaration $this$module = (ModuleDeclaration) obj;
        FaqModuleList.Companion faqModuleList = FaqModuleList.companion;
        addressSheetHolderQualifier = FaqModuleList.ADDRESS_SHEET_HOLDER;
        FaqBinderFactory definition2 = FaqBinderFactory.instance;
        BeanDefinition beanDefinition = new BeanDefinition($this$module.qualifier, Reflection.getOrCreateKotlinClass(ViewBinder.class), addressSheetHolderQualifier, definition2, Kind.Factory, $this$module.options(false));
        ModuleRegistry.register($this$module.registry, beanDefinition);
        // FaqDetailViewModelFactory resolves the mapper under this same qualifier, so the two must
        // stay equal.
        contactViewStateMapperQualifier = FaqModuleList.CONTACT_VIEW_STATE_MAPPER;
        FaqViewStateReducer definition3 = FaqViewStateReducer.INSTANCE;
        BeanDefinition beanDefinition2 = new BeanDefinition($this$module.qualifier, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), contactViewStateMapperQualifier, definition3, Kind.Factory, $this$module.options(false));
        ModuleRegistry.register($this$module.registry, beanDefinition2);
        // The view model also needs SupportContactDependencies, which FaqPresenterModule
        // registers, so both modules must be loaded together.
        FaqDetailViewModelFactory definition4 = FaqDetailViewModelFactory.INSTANCE;
        BeanDefinition beanDefinition3 = new BeanDefinition($this$module.qualifier, Reflection.getOrCreateKotlinClass(FaqContactViewModel.class), null, definition4, Kind.Factory, $this$module.options(false));
        ModuleRegistry.register($this$module.registry, beanDefinition3);
        // Only the view model definition goes through this call.
        k_2.l1(beanDefinition3);
        return Unit.INSTANCE;
    }
}
