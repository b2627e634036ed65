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
        l20.b_2 scope = (l20.b_2) receiver;
        // The checkout id is read from position 0 of the parameters supplied when the view model
        // is requested.
        String checkoutId = (String) androidx.activity.j_2.f(scope, "$this$viewModel", (i20.a_2) params,
                "<name for destructuring parameter 0>", String.class, 0);
        IxleTraPreferences preferences = (IxleTraPreferences) scope.a(Reflection.getOrCreateKotlinClass(IxleTraPreferences.class), null, null);
        OrderSubmitUseCase submitUseCase = (OrderSubmitUseCase) scope.a(Reflection.getOrCreateKotlinClass(OrderSubmitUseCase.class), null, null);
        CompletedOrderUseCase completedUseCase = (CompletedOrderUseCase) scope.a(Reflection.getOrCreateKotlinClass(CompletedOrderUseCase.class), null, null);
        j20.b_2 navigationReducerKey = OrderProcessingModuleList.navigationReducerKey;
        // Both mappers are looked up by qualifier key. The keys must match those used by
        // NavigationModule and OrderProcessingModule, or these lookups will not find the screen's
        // reducers.
        NavEventMapper navEventMapper = (NavEventMapper) scope.a(Reflection.getOrCreateKotlinClass(NavEventMapper.class), navigationReducerKey, null);
        ThemeColors themeColors = (ThemeColors) scope.a(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null);
        j20.b_2 viewStateReducerKey = OrderProcessingModuleList.viewStateReducerKey;
        ViewStateMapper viewStateMapper = (ViewStateMapper) scope.a(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducerKey, null);
        return new CheckoutViewModel(checkoutId, preferences, submitUseCase, completedUseCase, navEventMapper,
                viewStateMapper, themeColors);
    }

    public OrderProcessingViewModelFactory() {
        super(2);
    }
}
