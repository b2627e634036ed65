package app.wallet;

import com.meldelia.levelup.ui.screen.wallet.di.WalletModuleList;

import app.checkout2.AppConstantsLoader;
import app.checkout2.PaymentCardsStore;
import app.checkout2.PaymentMethodsUseCase;
import giftcard.reload.BalanceSource;
import app.funds.WalletViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;

public final class WalletViewModelFactory extends Lambda implements Function2<l20.b_2, i20.a_2, WalletViewModel> {
    public static final WalletViewModelFactory INSTANCE = new WalletViewModelFactory();

    public WalletViewModelFactory() {
        super(2);
    }

    @Override
    public final WalletViewModel invoke(l20.b_2 $this$viewModel, i20.a_2 parametersHolder) {
        // Parameter 0 is the Boolean flag. The view model never receives it directly; it only
        // reaches the view state mapper.
        boolean booleanValue = (Boolean) androidx.activity.j_2.f($this$viewModel, "$this$viewModel", parametersHolder,
                "<name for destructuring parameter 0>", Boolean.class, 0);
        // NavEventMapper and ViewStateMapper are resolved under WalletModuleList keys, and every
        // other dependency by type only. The flag reaches ScreenStateReducer as parameter 0
        // through BooleanValueProvider.
        return new WalletViewModel((AppConstantsLoader) $this$viewModel.a(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null), (PaymentCardsStore) $this$viewModel.a(Reflection.getOrCreateKotlinClass(PaymentCardsStore.class), null, null), (PaymentMethodsUseCase) $this$viewModel.a(Reflection.getOrCreateKotlinClass(PaymentMethodsUseCase.class), null, null), (BalanceSource) $this$viewModel.a(Reflection.getOrCreateKotlinClass(BalanceSource.class), null, null), (NavEventMapper) $this$viewModel.a(Reflection.getOrCreateKotlinClass(NavEventMapper.class), WalletModuleList.navigationReducerKey, null), (ViewStateMapper) $this$viewModel.a(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), WalletModuleList.viewStateReducerKey, new BooleanValueProvider(booleanValue)));
    }
}
