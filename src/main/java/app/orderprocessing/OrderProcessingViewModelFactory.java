/*
 * Koin factory body for CheckoutViewModel. It takes a String from the first definition parameter
 * and gathers preferences, the submit and completed-order use cases, theme colors and two mappers
 * from the receiving scope. The mappers are fetched with qualifiers, navigationReducerKey for
 * NavEventMapper and viewStateReducerKey for ViewStateMapper. These match the keys used by
 * NavigationModule and OrderProcessingModule, so both modules must be loaded for creation to
 * succeed.
 */
package app.orderprocessing;

import checkout.CompletedOrderUseCase;
import checkout.OrderSubmitUseCase;

import com.meldelia.levelup.ui.screen.checkout.orderprocessing.di.OrderProcessingModuleList;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import app.evvevo.IxleTraPreferences;

import ui.theme.ThemeColors;

import kotlin.jvm.internal.Reflection;

import checkout2.CheckoutViewModel;

public final class OrderProcessingViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final OrderProcessingViewModelFactory instance = new OrderProcessingViewModelFactory();

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // Callers must supply this string as parameter 0, and no other parameter is read.
        String checkoutId = (String) ((org.koin.core.parameter.DefinitionParameters) params).elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        IxleTraPreferences preferences = (IxleTraPreferences) scope.get(Reflection.getOrCreateKotlinClass(IxleTraPreferences.class), null, null);
        OrderSubmitUseCase submitUseCase = (OrderSubmitUseCase) scope.get(Reflection.getOrCreateKotlinClass(OrderSubmitUseCase.class), null, null);
        CompletedOrderUseCase completedUseCase = (CompletedOrderUseCase) scope.get(Reflection.getOrCreateKotlinClass(CompletedOrderUseCase.class), null, null);
        org.koin.core.qualifier.Qualifier navigationReducerKey = OrderProcessingModuleList.navigationReducerKey;
        // Without the qualifier this lookup would miss the NavigationModule definition, which is
        // registered only under navigationReducerKey.
        NavEventMapper navEventMapper = (NavEventMapper) scope.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), navigationReducerKey, null);
        // ThemeColors is fetched before ViewStateMapper but passed after it, so the lookup order
        // differs from the constructor argument order.
        ThemeColors themeColors = (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null);
        org.koin.core.qualifier.Qualifier viewStateReducerKey = OrderProcessingModuleList.viewStateReducerKey;
        ViewStateMapper viewStateMapper = (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducerKey, null);
        return new CheckoutViewModel(checkoutId, preferences, submitUseCase, completedUseCase, navEventMapper,
                viewStateMapper, themeColors);
    }

    public OrderProcessingViewModelFactory() {
        super(2);
    }
}
