package app.orderprocessing;

import binder.ViewBinder;

import com.meldelia.levelup.ui.screen.checkout.orderprocessing.di.OrderProcessingModuleList;

import app.image.FlexImageLoader;

import mapping.ViewStateMapper;

import kotlin.jvm.internal.Reflection;

/**
 * Registers this screen's qualified factories: ViewStateMapper under viewStateReducerKey,
 * FlexImageLoader under screenImageFetcherKey, and ViewBinder under viewBinderKey.
 */
public final class OrderProcessingModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OrderProcessingModuleList module;

    @Override
    public final Object invoke(Object receiver) {
        h20.a_2 declaration = (h20.a_2) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(declaration, "$this$module");
        j20.b_2 viewStateReducerKey = OrderProcessingModuleList.viewStateReducerKey;
        ViewStateReducerFactory reducerFactory = ViewStateReducerFactory.instance;
        e20.d_2 reducerOptions = declaration.a(false);
        j20.b_2 reducerScope = declaration.c;
        e20.c_2 kind = e20.c_2.Factory;
        e20.a_2 reducerDefinition = new e20.a_2<>(reducerScope, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducerKey,
                reducerFactory, kind, reducerOptions);
        uz.h_2.a(declaration.f, reducerDefinition);
        // ViewBinderFactory looks the loader up by this same key, so both sides have to stay in
        // step.
        j20.b_2 screenImageFetcherKey = OrderProcessingModuleList.screenImageFetcherKey;
        ImageFetcherFactory imageFetcherFactory = ImageFetcherFactory.instance;
        e20.d_2 imageFetcherOptions = declaration.a(false);
        j20.b_2 imageFetcherScope = declaration.c;
        e20.a_2 imageFetcherDefinition = new e20.a_2<>(imageFetcherScope, Reflection.getOrCreateKotlinClass(FlexImageLoader.class),
                screenImageFetcherKey, imageFetcherFactory, kind, imageFetcherOptions);
        uz.h_2.a(declaration.f, imageFetcherDefinition);
        OrderProcessingModuleList.Companion companion = OrderProcessingModuleList.companion;
        j20.b_2 viewBinderKey = OrderProcessingModuleList.viewBinderKey;
        // Unlike the other factories, this one is created on each module invocation rather than
        // taken from a shared instance.
        ViewBinderFactory viewBinderFactory = new ViewBinderFactory(this.module);
        e20.d_2 viewBinderOptions = declaration.a(false);
        j20.b_2 viewBinderScope = declaration.c;
        e20.a_2 viewBinderDefinition = new e20.a_2<>(viewBinderScope, Reflection.getOrCreateKotlinClass(ViewBinder.class), viewBinderKey,
                viewBinderFactory, kind, viewBinderOptions);
        uz.h_2.a(declaration.f, viewBinderDefinition);
        return kotlin.Unit.INSTANCE;
    }

    public OrderProcessingModule(OrderProcessingModuleList module) {
        super(1);
        this.module = module;
    }
}
