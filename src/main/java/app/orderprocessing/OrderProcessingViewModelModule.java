package app.orderprocessing;

import checkout.CartResetUseCase;
import checkout.CompletedOrderUseCase;
import checkout.OrderSubmitUseCase;

import kotlin.jvm.internal.Reflection;

import checkout2.CheckoutViewModel;

/**
 * Registers four unqualified definitions in the declaration's scope: CartResetUseCase,
 * CompletedOrderUseCase, OrderSubmitUseCase and CheckoutViewModel.
 */
public final class OrderProcessingViewModelModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final OrderProcessingViewModelModule instance = new OrderProcessingViewModelModule();

    @Override
    public final Object invoke(Object receiver) {
        h20.a_2 declaration = (h20.a_2) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(declaration, "$this$module");
        OrderConveyanceFactory cartResetFactory = OrderConveyanceFactory.instance;
        e20.d_2 cartResetOptions = declaration.a(false);
        j20.b_2 cartResetScope = declaration.c;
        // All four definitions share this Factory kind, so every resolution builds a new instance
        // rather than reusing one.
        e20.c_2 kind = e20.c_2.Factory;
        e20.a_2 cartResetDefinition = new e20.a_2<>(cartResetScope, Reflection.getOrCreateKotlinClass(CartResetUseCase.class), null,
                cartResetFactory, kind, cartResetOptions);
        uz.h_2.a(declaration.f, cartResetDefinition);
        OrderConveyanceViewModelFactory completedOrderFactory = OrderConveyanceViewModelFactory.instance;
        e20.d_2 completedOrderOptions = declaration.a(false);
        j20.b_2 completedOrderScope = declaration.c;
        e20.a_2 completedOrderDefinition = new e20.a_2<>(completedOrderScope, Reflection.getOrCreateKotlinClass(CompletedOrderUseCase.class),
                null, completedOrderFactory, kind, completedOrderOptions);
        uz.h_2.a(declaration.f, completedOrderDefinition);
        OrderSummaryFactory submitFactory = OrderSummaryFactory.instance;
        e20.d_2 submitOptions = declaration.a(false);
        j20.b_2 submitScope = declaration.c;
        e20.a_2 submitDefinition = new e20.a_2<>(submitScope, Reflection.getOrCreateKotlinClass(OrderSubmitUseCase.class), null,
                submitFactory, kind, submitOptions);
        uz.h_2.a(declaration.f, submitDefinition);
        OrderProcessingViewModelFactory viewModelFactory = OrderProcessingViewModelFactory.instance;
        e20.d_2 viewModelOptions = declaration.a(false);
        j20.b_2 viewModelScope = declaration.c;
        e20.a_2 viewModelDefinition = new e20.a_2<>(viewModelScope, Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), null,
                viewModelFactory, kind, viewModelOptions);
        uz.h_2.a(declaration.f, viewModelDefinition);
        // Applied to the CheckoutViewModel definition only, after it has been added.
        androidx.activity.k_2.l1(viewModelDefinition);
        return kotlin.Unit.INSTANCE;
    }

    public OrderProcessingViewModelModule() {
        super(1);
    }
}
