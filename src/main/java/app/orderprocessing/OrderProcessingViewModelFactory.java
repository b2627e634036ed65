package app.orderprocessing;

import checkout.CompletedOrderUseCase;
import checkout.OrderSubmitUseCase;

import com.meldelia.levelup.ui.screen.checkout.orderprocessing.di.OrderProcessingModuleList;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import app.evvevo.IxleTraPreferences;

import ui.theme.ThemeColors;

import v00.w_2;

import checkout2.CheckoutViewModel;

public final class OrderProcessingViewModelFactory extends v00.i_2 implements u00.p {
    public static final OrderProcessingViewModelFactory instance = new OrderProcessingViewModelFactory();

    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 scope = (l20.b_2) receiver;
        // The checkout id is read from position 0 of the parameters supplied when the view model
        // is requested.
        String checkoutId = (String) androidx.activity.j_2.f(scope, "$this$viewModel", (i20.a_2) params,
                "<name for destructuring parameter 0>", String.class, 0);
        IxleTraPreferences preferences = (IxleTraPreferences) scope.a(w_2.a(IxleTraPreferences.class), null, null);
        OrderSubmitUseCase submitUseCase = (OrderSubmitUseCase) scope.a(w_2.a(OrderSubmitUseCase.class), null, null);
        CompletedOrderUseCase completedUseCase = (CompletedOrderUseCase) scope.a(w_2.a(CompletedOrderUseCase.class), null, null);
        j20.b_2 navigationReducerKey = OrderProcessingModuleList.navigationReducerKey;
        // Both mappers are looked up by qualifier key. The keys must match those used by
        // NavigationModule and OrderProcessingModule, or these lookups will not find the screen's
        // reducers.
        NavEventMapper navEventMapper = (NavEventMapper) scope.a(w_2.a(NavEventMapper.class), navigationReducerKey, null);
        ThemeColors themeColors = (ThemeColors) scope.a(w_2.a(ThemeColors.class), null, null);
        j20.b_2 viewStateReducerKey = OrderProcessingModuleList.viewStateReducerKey;
        ViewStateMapper viewStateMapper = (ViewStateMapper) scope.a(w_2.a(ViewStateMapper.class), viewStateReducerKey, null);
        return new CheckoutViewModel(checkoutId, preferences, submitUseCase, completedUseCase, navEventMapper,
                viewStateMapper, themeColors);
    }

    public OrderProcessingViewModelFactory() {
        super(2);
    }
}
