/*
 * Koin module body that registers two ResultHandler factories in the root scope, which share that
 * type and are told apart only by qualifier. activityRouterQualifier builds a
 * SupportNavigationHandler from a FragmentActivity through NavigationRouterFactory.
 * fragmentRouterQualifier builds one from a Fragment through FragmentNavigationRouterFactory. The
 * qualifier a caller names therefore decides which parameter type it must pass.
 */
package faq.di;

import app.navigation.events.ResultHandler;

import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;

import kotlin.Unit;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class FaqRouterModule extends Lambda implements Function1 {
    public static final FaqRouterModule INSTANCE = new FaqRouterModule();

    public FaqRouterModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        FaqModuleList.FaqModuleListCompanion faqModuleListCompanion = FaqModuleList.companion;
        // Expects a FragmentActivity as parameter 0.
        BeanDefinition beanDefinition = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), FaqModuleList.activityRouterQualifier, NavigationRouterFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        // Expects a Fragment as parameter 0. FaqBinderFactory resolves this one, supplying the
        // fragment through FragmentLambda.
        BeanDefinition beanDefinition2 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), FaqModuleList.fragmentRouterQualifier, FragmentNavigationRouterFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
        return Unit.INSTANCE;
    }
}
