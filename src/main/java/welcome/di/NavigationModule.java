package welcome.di;

import com.meldelia.levelup.ui.screen.welcome.di.WelcomeModuleList;

import kotlin.Unit;

import definition.BeanDefinition;
import definition.CreationOptions;
import definition.Kind;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import module.ModuleDeclaration;

import qualifier.Qualifier;

import registry.ModuleRegistry;

import app.navigation.events.ResultHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers NavigationRouterFactory as the ResultHandler under navigationFragmentRouter, the
 * qualifier that WelcomeViewBinder resolves.
 */
public final class NavigationModule extends Lambda implements Function1 {
    public static final NavigationModule INSTANCE;

    static {
        INSTANCE = new NavigationModule();
    }

    public NavigationModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration)object;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        Qualifier qualifier = WelcomeModuleList.navigationFragmentRouter;
        NavigationRouterFactory routerFactory = NavigationRouterFactory.INSTANCE;
        // Factory kind, so each lookup builds a new handler from the fragment it is given.
        CreationOptions creationOptions = moduleDeclaration.makeOptions(false);
        ModuleRegistry.add(moduleDeclaration.definitions, new BeanDefinition(moduleDeclaration.scopeQualifier, Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier, routerFactory, Kind.Factory, creationOptions));
        return Unit.INSTANCE;
    }
}
