package faq.di;

import app.navigation.events.ResultHandler;

import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;

import kotlin.Unit;

import definition.BeanDefinition;
import definition.Kind;

import kotlin.jvm.functions.Function1;

import module.ModuleDeclaration;

import registry.ModuleRegistry;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers two ResultHandler definitions of the same type, told apart only by qualifier.
 * activityRouterQualifier gives the host-based handler and fragmentRouterQualifier the
 * fragment-based one.
 */
public final class FaqRouterModule extends Lambda implements Function1 {
    public static final FaqRouterModule INSTANCE = new FaqRouterModule();

    public FaqRouterModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        FaqModuleList.FaqModuleListCompanion faqModuleListCompanion = FaqModuleList.companion;
        BeanDefinition beanDefinition = new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(ResultHandler.class), FaqModuleList.activityRouterQualifier, NavigationRouterFactory.INSTANCE, Kind.Factory, moduleDeclaration.creationOptions(false));
        ModuleRegistry.register(moduleDeclaration.registry, beanDefinition);
        // Both definitions are factories, so every lookup builds a new handler. Callers must pick
        // the qualifier that matches the object they supply.
        BeanDefinition beanDefinition2 = new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(ResultHandler.class), FaqModuleList.fragmentRouterQualifier, FragmentNavigationRouterFactory.INSTANCE, Kind.Factory, moduleDeclaration.creationOptions(false));
        ModuleRegistry.register(moduleDeclaration.registry, beanDefinition2);
        return Unit.INSTANCE;
    }
}
