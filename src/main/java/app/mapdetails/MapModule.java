package app.mapdetails;

import com.meldelia.levelup.ui.screen.map2.di.MapModuleList;

import app.navigation.events.ResultHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;

/**
 * Registers two factory declarations: a NavEventMapper under navigationReducerKey and a
 * ResultHandler under navigationRouterKey. The keys keep them apart from other bindings of those
 * types.
 */
public final class MapModule extends Lambda implements Function1 {
    public static final MapModule INSTANCE = new MapModule();

    public MapModule() {
        super(1);
    }

    public final Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        MapNavigationReducer mapNavigationReducer = MapNavigationReducer.INSTANCE;
        e20.d_2 options = moduleDeclaration.a(false);
        uz.h_2.a(moduleDeclaration.f, new e20.a_2<>(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(NavEventMapper.class), MapModuleList.navigationReducerKey, mapNavigationReducer, e20.c_2.Factory, options));
        MapNavigationRouterFactory mapNavigationRouterFactory = MapNavigationRouterFactory.INSTANCE;
        e20.d_2 options2 = moduleDeclaration.a(false);
        uz.h_2.a(moduleDeclaration.f, new e20.a_2<>(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ResultHandler.class), MapModuleList.navigationRouterKey, mapNavigationRouterFactory, e20.c_2.Factory, options2));
        return Unit.INSTANCE;
    }
}
