package faq.di;

import androidx.activity.k_2;

import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;

import kotlin.Unit;

import definition.BeanDefinition;
import definition.Kind;

import faq.activity.FaqActivityViewModel;

import kotlin.jvm.functions.Function1;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import module.ModuleDeclaration;

import registry.ModuleRegistry;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.base2.BaseViewHolder;

/**
 * Registers the FAQ navigation mapper, view holder, view state mapper and view model, each as a
 * Kind.Factory definition.
 */
public final class FaqModule extends Lambda implements Function1 {
    public static final FaqModule INSTANCE = new FaqModule();

    public FaqModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        FaqModuleList.FaqModuleListCompanion faqModuleListCompanion = FaqModuleList.companion;
        // The mappers are bound by interface type plus qualifier, so lookups must pass the same
        // qualifiers, as FaqViewModelFactory does.
        BeanDefinition beanDefinition = new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(NavEventMapper.class), FaqModuleList.navigationReducerQualifier, NavigationEventReducerFactory.INSTANCE, Kind.Factory, moduleDeclaration.creationOptions(false));
        ModuleRegistry.register(moduleDeclaration.registry, beanDefinition);
        BeanDefinition beanDefinition2 = new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), FaqModuleList.viewHolderQualifier, ViewBinderFactory.INSTANCE, Kind.Factory, moduleDeclaration.creationOptions(false));
        ModuleRegistry.register(moduleDeclaration.registry, beanDefinition2);
        BeanDefinition beanDefinition3 = new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), FaqModuleList.viewStateQualifier, ViewStateReducerFactory.INSTANCE, Kind.Factory, moduleDeclaration.creationOptions(false));
        ModuleRegistry.register(moduleDeclaration.registry, beanDefinition3);
        // The view model is bound with no qualifier, so a lookup by class alone resolves it.
        BeanDefinition beanDefinition4 = new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(FaqActivityViewModel.class), null, FaqViewModelFactory.INSTANCE, Kind.Factory, moduleDeclaration.creationOptions(false));
        ModuleRegistry.register(moduleDeclaration.registry, beanDefinition4);
        // Applied only to the view model definition, and only after it has been registered.
        k_2.l1(beanDefinition4);
        return Unit.INSTANCE;
    }
}
