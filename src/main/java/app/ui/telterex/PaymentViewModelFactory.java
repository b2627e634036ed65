/*
 * Koin factory for TelteRexViewModel, registered unqualified in PaymentModule. It resolves two
 * unqualified dependencies and two qualified mappers, then passes all four to the view model's
 * constructor in a fixed order.
 */
package app.ui.telterex;

import app.checkout2.AppConstantsLoader;
import app.checkout2.PaymentCardsStore;

import app.telterex.TelteRexViewModel;

import com.meldelia.levelup.ui.screen.checkout.payment.di.TelteRexModuleList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

/**
 * Builds TelteRexViewModel from two unqualified dependencies and two mappers that can be
 * found only by their qualifiers.
 */
public final class PaymentViewModelFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so PaymentModule registers this one shared instance.
     */
    public static final PaymentViewModelFactory instance = new PaymentViewModelFactory();

    public PaymentViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // Both receiver and parameters must be non-null even though the parameters are not read.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolved with no qualifier and no parameters; a loaded module must define
        // AppConstantsLoader and PaymentCardsStore unqualified, or the lookup fails.
        AppConstantsLoader appConstantsLoader = (AppConstantsLoader) scope.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null);
        PaymentCardsStore paymentCardsStore = (PaymentCardsStore) scope.get(Reflection.getOrCreateKotlinClass(PaymentCardsStore.class), null, null);
        TelteRexModuleList.Companion companion = TelteRexModuleList.Companion;
        Qualifier viewStateReducerKey = TelteRexModuleList.viewStateReducerKey;
        // The state mapper needs viewStateReducerKey from PaymentModule and the navigation mapper
        // needs navigationReducerKey from TelteRexModule, so both modules must be loaded.
        return new TelteRexViewModel(appConstantsLoader, paymentCardsStore, (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducerKey, null), (NavEventMapper) scope.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), TelteRexModuleList.navigationReducerKey, null));
    }
}
