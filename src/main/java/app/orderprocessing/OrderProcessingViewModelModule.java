/*
 * Registers the checkout use-case chain and its view model in a Koin module as unqualified
 * root-scope factories. CartResetUseCase comes from OrderConveyanceFactory and
 * CompletedOrderUseCase from OrderConveyanceViewModelFactory. OrderSubmitUseCase comes from
 * OrderSummaryFactory and CheckoutViewModel from OrderProcessingViewModelFactory. Later
 * definitions resolve earlier ones by type, so a CheckoutViewModel request goes through
 * CompletedOrderUseCase down to CartResetUseCase. Lookups happen only when an instance is
 * requested, so the order of registration here does not constrain resolution.
 */
package app.orderprocessing;

import checkout.CartResetUseCase;
import checkout.CompletedOrderUseCase;
import checkout.OrderSubmitUseCase;

import kotlin.jvm.internal.Reflection;

import checkout2.CheckoutViewModel;

public final class OrderProcessingViewModelModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final OrderProcessingViewModelModule instance = new OrderProcessingViewModelModule();

    @Override
    public final Object invoke(Object receiver) {
        org.koin.core.module.Module declaration = (org.koin.core.module.Module) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(declaration, "$this$module");
        OrderConveyanceFactory cartResetFactory = OrderConveyanceFactory.instance;
        org.koin.core.definition.Options cartResetOptions = declaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier cartResetScope = declaration.getRootScope();
        // Factory kind, shared by all four definitions, means two consumers resolving the same use
        // case each receive their own instance.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // The null qualifier means consumers find this by type alone, as
        // OrderConveyanceViewModelFactory does.
        org.koin.core.definition.BeanDefinition cartResetDefinition = new org.koin.core.definition.BeanDefinition<>(cartResetScope, Reflection.getOrCreateKotlinClass(CartResetUseCase.class), null,
                cartResetFactory, kind, kotlin.collections.CollectionsKt.emptyList(), cartResetOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), cartResetDefinition);
        OrderConveyanceViewModelFactory completedOrderFactory = OrderConveyanceViewModelFactory.instance;
        org.koin.core.definition.Options completedOrderOptions = declaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier completedOrderScope = declaration.getRootScope();
        org.koin.core.definition.BeanDefinition completedOrderDefinition = new org.koin.core.definition.BeanDefinition<>(completedOrderScope, Reflection.getOrCreateKotlinClass(CompletedOrderUseCase.class),
                null, completedOrderFactory, kind, kotlin.collections.CollectionsKt.emptyList(), completedOrderOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), completedOrderDefinition);
        OrderSummaryFactory submitFactory = OrderSummaryFactory.instance;
        org.koin.core.definition.Options submitOptions = declaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier submitScope = declaration.getRootScope();
        // OrderSubmitUseCase needs seven other types that are not registered here, so another
        // loaded module must provide them.
        org.koin.core.definition.BeanDefinition submitDefinition = new org.koin.core.definition.BeanDefinition<>(submitScope, Reflection.getOrCreateKotlinClass(OrderSubmitUseCase.class), null,
                submitFactory, kind, kotlin.collections.CollectionsKt.emptyList(), submitOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), submitDefinition);
        OrderProcessingViewModelFactory viewModelFactory = OrderProcessingViewModelFactory.instance;
        org.koin.core.definition.Options viewModelOptions = declaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier viewModelScope = declaration.getRootScope();
        // Requests for CheckoutViewModel must carry a String at parameter index 0, which the
        // factory passes as the view model's first constructor argument.
        org.koin.core.definition.BeanDefinition viewModelDefinition = new org.koin.core.definition.BeanDefinition<>(viewModelScope, Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), null,
                viewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList(), viewModelOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), viewModelDefinition);
        // Marks the definition as a view model so Koin's AndroidX view model helpers recognise it.
        // The same object is already held in the module's set, so setting the flag after
        // addDefinition still takes effect.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
        return kotlin.Unit.INSTANCE;
    }

    public OrderProcessingViewModelModule() {
        super(1);
    }
}
