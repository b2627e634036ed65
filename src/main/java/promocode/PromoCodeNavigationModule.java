package promocode;

import app.navigation.events.ResultHandler;

import com.meldelia.levelup.ui.screen.promocode.di.PromoCodeModuleList;

import j00.k_2;

import mapping.NavEventMapper;

import u00.l_2;

import v00.i_2;
import v00.w_2;

public final class PromoCodeNavigationModule extends i_2 implements l_2 {
    public static final PromoCodeNavigationModule INSTANCE = new PromoCodeNavigationModule();

    /**
     * Registers two factory definitions, each creating a new instance on every lookup.
     * PromoCodeViewModelDefinition resolves NavEventMapper with navigationReducerQualifier, so
     * that qualifier must stay identical in both places.
     */
    @Override
    public final Object invoke(Object o) {
        h20.a_2 module = (h20.a_2) o;
        wc.e_2.v(module, "$this$module");
        e20.d_2 reducerOptions = module.a(false);
        e20.a_2 reducerDefinition = new e20.a_2<>(module.c, w_2.a(NavEventMapper.class), PromoCodeModuleList.navigationReducerQualifier, NavigationEventReducer.INSTANCE, e20.c_2.Factory, reducerOptions);
        uz.h_2.a(module.f, reducerDefinition);
        e20.d_2 routerOptions = module.a(false);
        e20.a_2 routerDefinition = new e20.a_2<>(module.c, w_2.a(ResultHandler.class), PromoCodeModuleList.navigationRouterQualifier, NavigationRouterDefinition.INSTANCE, e20.c_2.Factory, routerOptions);
        uz.h_2.a(module.f, routerDefinition);

        return k_2.a;
    }

    public PromoCodeNavigationModule() {
        super(1);
    }
}
