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

    /**
     * Registers two factory definitions, each creating a new instance on every lookup.
     * PromoCodeViewModelDefinition resolves NavEventMapper with navigationReducerQualifier, so
     * that qualifier must stay identical in both places.
     */
    @Override
    public final Object invoke(Object o) {
        h20.a_2 module = (h20.a_2) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        e20.d_2 reducerOptions = module.a(false);
        e20.a_2 reducerDefinition = new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(NavEventMapper.class), PromoCodeModuleList.navigationReducerQualifier, NavigationEventReducer.INSTANCE, e20.c_2.Factory, reducerOptions);
        uz.h_2.a(module.f, reducerDefinition);
        e20.d_2 routerOptions = module.a(false);
        e20.a_2 routerDefinition = new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(ResultHandler.class), PromoCodeModuleList.navigationRouterQualifier, NavigationRouterDefinition.INSTANCE, e20.c_2.Factory, routerOptions);
        uz.h_2.a(module.f, routerDefinition);

        return Unit.INSTANCE;
    }

    public PromoCodeNavigationModule() {
        super(1);
    }
}
