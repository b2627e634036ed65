package app.wallet;

import com.meldelia.levelup.ui.screen.wallet.di.WalletModuleList;

import binding.ViewBinder;
import app.funds.WalletViewModel;
import app.image.FlexImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;

/**
 * Pairs four types with factories for the wallet screen. The keyed entries use WalletModuleList
 * keys, and the factories look them up by those keys.
 */
public final class WalletModule extends Lambda implements Function1<h20.a_2, Unit> {
    public final WalletModuleList $module;

    public WalletModule(WalletModuleList walletModuleList) {
        super(1);
        this.$module = walletModuleList;
    }

    @Override
    public final Unit invoke(h20.a_2 module) {
        uz.h_2.a(module.f, new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(FlexImageLoader.class), WalletModuleList.imageFetcherKey, WalletImageFetcherFactory.INSTANCE, e20.c_2.Factory, module.a(false)));
        uz.h_2.a(module.f, new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), WalletModuleList.viewStateReducerKey, ScreenStateReducer.INSTANCE, e20.c_2.Factory, module.a(false)));
        // Kept in a local so the same definition object goes both to uz.h_2.a and to k_2.l1.
        e20.a_2 viewModelDefinition = new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(WalletViewModel.class), null, WalletViewModelFactory.INSTANCE, e20.c_2.Factory, module.a(false));
        uz.h_2.a(module.f, viewModelDefinition);
        androidx.activity.k_2.l1(viewModelDefinition);
        uz.h_2.a(module.f, new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(ViewBinder.class), WalletModuleList.viewBinderKey, new WalletBinderFactory(this.$module), e20.c_2.Factory, module.a(false)));
        return Unit.INSTANCE;
    }
}
