package app.wallet;

import com.meldelia.levelup.ui.screen.wallet.di.AutoReloadModuleList;

import binding.ViewBinder;
import funds.AutoReloadViewModel;
import holders.AutoReloadStateHolder;
import app.image.FlexImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;

/**
 * Pairs five types with factories for the auto-reload screen. The keyed entries use
 * AutoReloadModuleList keys, the same keys the binder and view model factories look up.
 */
public final class AutoReloadModule extends Lambda implements Function1<h20.a_2, Unit> {
    public final AutoReloadModuleList $module;

    public AutoReloadModule(AutoReloadModuleList autoReloadModuleList) {
        super(1);
        this.$module = autoReloadModuleList;
    }

    @Override
    public final Unit invoke(h20.a_2 module) {
        // Registered with no key, matching the null-key lookup in AutoReloadBinderFactory.
        uz.h_2.a(module.f, new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(AutoReloadStateHolder.class), null, SecondaryHandlerFactory.INSTANCE, e20.c_2.Factory, module.a(false)));
        uz.h_2.a(module.f, new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(FlexImageLoader.class), AutoReloadModuleList.imageFetcherKey, ImageFetcherFactory.INSTANCE, e20.c_2.Factory, module.a(false)));
        uz.h_2.a(module.f, new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), AutoReloadModuleList.viewStateReducerKey, ListStateReducer.INSTANCE, e20.c_2.Factory, module.a(false)));
        // Kept in a local so the same definition object goes both to uz.h_2.a and to k_2.l1.
        e20.a_2 viewModelDefinition = new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(AutoReloadViewModel.class), null, AutoReloadViewModelFactory.INSTANCE, e20.c_2.Factory, module.a(false));
        uz.h_2.a(module.f, viewModelDefinition);
        androidx.activity.k_2.l1(viewModelDefinition);
        uz.h_2.a(module.f, new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(ViewBinder.class), AutoReloadModuleList.viewBinderKey, new AutoReloadBinderFactory(this.$module), e20.c_2.Factory, module.a(false)));
        return Unit.INSTANCE;
    }
}
