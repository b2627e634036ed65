/*
 * Creates the WalletViewModel for WalletModule's view model definition. It reads one flag and
 * resolves four collaborators by type with no key. It also resolves a NavEventMapper under
 * navigationReducerKey and a ViewStateMapper under viewStateReducerKey, which receives the flag
 * through BooleanValueProvider.
 */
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

public final class WalletViewModelFactory extends Lambda<WalletViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, WalletViewModel> {
    public static final WalletViewModelFactory INSTANCE = new WalletViewModelFactory();

    public WalletViewModelFactory() {
        super(2);
    }

    @Override
    public final WalletViewModel invoke(org.koin.core.scope.Scope $this$viewModel, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        boolean booleanValue = (Boolean) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class));
        // Java evaluates constructor arguments left to right, so the lookups run in the order
        // written and a failing lookup stops the later ones. The flag is not passed to
        // WalletViewModel itself, only to the ViewStateMapper lookup, where ScreenStateReducer
        // reads it at index 0.
        return new WalletViewModel((AppConstantsLoader) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null), (PaymentCardsStore) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PaymentCardsStore.class), null, null), (PaymentMethodsUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PaymentMethodsUseCase.class), null, null), (BalanceSource) $this$viewModel.get(Reflection.getOrCreateKotlinClass(BalanceSource.class), null, null), (NavEventMapper) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), WalletModuleList.navigationReducerKey, null), (ViewStateMapper) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), WalletModuleList.viewStateReducerKey, new BooleanValueProvider(booleanValue)));
    }
}
