/*
 * Koin module body that adds two factory definitions to the root scope. The first is the
 * NavEventMapper under the navigation reducer qualifier, built by NavigationEventReducer. The
 * second is the ResultHandler under the navigation router qualifier, built by
 * NavigationRouterDefinition. The view model definition in PromoCodeModule looks up this
 * NavEventMapper by the same qualifier.
 */
package promocode;

import app.navigation.events.ResultHandler;

import com.meldelia.levelup.ui.screen.promocode.di.PromoCodeModuleList;

import kotlin.Unit;

import mapping.NavEventMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PromoCodeNavigationModule extends Lambda implements Function1 {
    public static final PromoCodeNavigationModule INSTANCE = new PromoCodeNavigationModule();

    @Override
    public final Object invoke(Object o) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        org.koin.core.definition.Options reducerOptions = module.makeOptions(false, false);
        // The qualifier is part of this definition's key, so a lookup for NavEventMapper without
        // it will not find this one.
        org.koin.core.definition.BeanDefinition reducerDefinition = new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(NavEventMapper.class), PromoCodeModuleList.navigationReducerQualifier, NavigationEventReducer.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), reducerOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), reducerDefinition);
        org.koin.core.definition.Options routerOptions = module.makeOptions(false, false);
        // Callers resolving this ResultHandler must pass the Fragment as parameter 0, because
        // NavigationRouterDefinition reads it there.
        org.koin.core.definition.BeanDefinition routerDefinition = new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), PromoCodeModuleList.navigationRouterQualifier, NavigationRouterDefinition.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), routerOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), routerDefinition);

        return Unit.INSTANCE;
    }

    public PromoCodeNavigationModule() {
        super(1);
    }
}
