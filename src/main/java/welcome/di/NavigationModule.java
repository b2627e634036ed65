/*
 * Koin module body that registers a factory for ResultHandler under the
 * WelcomeModuleList.navigationFragmentRouter qualifier, built by NavigationRouterFactory. Because
 * it is a factory, each lookup creates a new handler, so callers must pass the fragment parameter
 * every time.
 */
package welcome.di;

import com.meldelia.levelup.ui.screen.welcome.di.WelcomeModuleList;

import kotlin.Unit;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.module.ModuleKt;

import app.navigation.events.ResultHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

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
        Module moduleDeclaration = (Module)object;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        Qualifier qualifier = WelcomeModuleList.navigationFragmentRouter;
        NavigationRouterFactory routerFactory = NavigationRouterFactory.INSTANCE;
        // Requests neither overriding an existing definition nor eager creation at start.
        Options creationOptions = moduleDeclaration.makeOptions(false, false);
        // Registered in the module's root scope with no secondary types and empty properties.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier, routerFactory, Kind.Factory, CollectionsKt.emptyList(), creationOptions, new Properties()));
        // Returns Unit as a Kotlin module lambda must.
        return Unit.INSTANCE;
    }
}
