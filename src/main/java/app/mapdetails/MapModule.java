/*
 * Koin module body that registers two Factory definitions in the module's root scope, so each
 * lookup builds a new instance. NavEventMapper is registered under the navigation reducer key and
 * built by MapNavigationReducer. ResultHandler is registered under the navigation router key and
 * built by MapNavigationRouterFactory.
 */
package app.mapdetails;

import com.meldelia.levelup.ui.screen.map2.di.MapModuleList;

import app.navigation.events.ResultHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;

public final class MapModule extends Lambda implements Function1 {
    public static final MapModule INSTANCE = new MapModule();

    public MapModule() {
        super(1);
    }

    public final Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        MapNavigationReducer mapNavigationReducer = MapNavigationReducer.INSTANCE;
        org.koin.core.definition.Options options = moduleDeclaration.makeOptions(false, false);
        // The secondary type list is empty, so this definition is found only as NavEventMapper
        // together with the reducer key.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(NavEventMapper.class), MapModuleList.navigationReducerKey, mapNavigationReducer, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties()));
        MapNavigationRouterFactory mapNavigationRouterFactory = MapNavigationRouterFactory.INSTANCE;
        org.koin.core.definition.Options options2 = moduleDeclaration.makeOptions(false, false);
        // The toolbar and list factories in this package look up ResultHandler with this same
        // router key and pass the activity and listener parameters that MapNavigationRouterFactory
        // reads.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), MapModuleList.navigationRouterKey, mapNavigationRouterFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), options2, new org.koin.core.definition.Properties()));
        return Unit.INSTANCE;
    }
}
