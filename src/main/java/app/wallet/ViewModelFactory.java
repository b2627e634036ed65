/*
 * Koin factory function that builds AddFundsViewModel. It reads a monetary value and a list from
 * parameters 0 and 1, and resolves the add-funds use case and the app constants loader without
 * qualifiers. It resolves the navigation event mapper under
 * AddFundsModuleList.navigationEventReducer and the view state mapper under
 * AddFundsModuleList.viewStateReducer, forwarding the value and list to that mapper through
 * ViewModelArgs.
 */
package app.wallet;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.ui.screen.wallet.di.AddFundsModuleList;

import org.koin.core.scope.Scope;

import app.checkout2.AppConstantsLoader;
import app.funds.AddFundsViewModel;
import giftcard.reload.AddFundsUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import java.util.List;

/**
 * Factory that provides viewmodel instances.
 */
public final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        MonetaryValue monetaryValue = (MonetaryValue) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(MonetaryValue.class));
        List list = (List) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(List.class));
        AddFundsUseCase addFundsRepository = (AddFundsUseCase) scope.get(Reflection.getOrCreateKotlinClass(AddFundsUseCase.class), null, null);
        AppConstantsLoader appConstantsLoader = (AppConstantsLoader) scope.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null);
        org.koin.core.qualifier.Qualifier navigationEventReducerKey = AddFundsModuleList.navigationEventReducer;
        // This qualifier reaches the mapper registered in AddFundsBindingsModule, not the wallet
        // mapper registered in WalletModule2 under a different key.
        NavEventMapper navEventMapper = (NavEventMapper) scope.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), navigationEventReducerKey, null);
        org.koin.core.qualifier.Qualifier viewStateReducerKey = AddFundsModuleList.viewStateReducer;
        // Example: a request made with (value, list) leads ViewStateReducer to build
        // ValueState(value, list), because the args keep the same order.
        ViewModelArgs viewModelArgs = new ViewModelArgs(monetaryValue, list);
        return new AddFundsViewModel(addFundsRepository, appConstantsLoader, navEventMapper, (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducerKey, viewModelArgs));
    }
}
