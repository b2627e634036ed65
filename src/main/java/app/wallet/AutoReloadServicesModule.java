package app.wallet;

import com.meldelia.levelup.ui.screen.wallet.di.AutoReloadModuleList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;
import app.navigation.events.ResultHandler;

/**
 * Pairs NavEventMapper and ResultHandler with their factories under AutoReloadModuleList keys.
 * AutoReloadViewModelFactory and AutoReloadBinderFactory look them up by the same keys.
 */
public final class AutoReloadServicesModule extends Lambda implements Function1<h20.a_2, Unit> {
    public static final AutoReloadServicesModule INSTANCE = new AutoReloadServicesModule();

    public AutoReloadServicesModule() {
        super(1);
    }

    @Override
    public final Unit invoke(h20.a_2 module) {
        uz.h_2.a(module.f, new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(NavEventMapper.class), AutoReloadModuleList.navigationReducerKey, NavEventMapperFactory.INSTANCE, e20.c_2.Factory, module.a(false)));
        uz.h_2.a(module.f, new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(ResultHandler.class), AutoReloadModuleList.navigationRouterKey, ResultHandlerFactory.INSTANCE, e20.c_2.Factory, module.a(false)));
        return Unit.INSTANCE;
    }
}
