/*
 * Adds three root-scope factory definitions to a Koin module. The first is a ViewStateMapper under
 * viewStateReducerKey, built by ViewStateReducerFactory. The second is a FlexImageLoader under
 * screenImageFetcherKey, built by ImageFetcherFactory. The third is a BaseViewHolder under
 * viewBinderKey, built by a ViewBinderFactory that captures the module list given at construction.
 * The view holder definition depends on the image loader one, because ViewBinderFactory fetches
 * FlexImageLoader by screenImageFetcherKey, so that key must match in both places.
 */
package app.orderprocessing;

import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.screen.checkout.orderprocessing.di.OrderProcessingModuleList;

import app.image.FlexImageLoader;

import mapping.ViewStateMapper;

import kotlin.jvm.internal.Reflection;

public final class OrderProcessingModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Module list handed to each ViewBinderFactory built in invoke.
     */
    public final OrderProcessingModuleList module;

    @Override
    public final Object invoke(Object receiver) {
        org.koin.core.module.Module declaration = (org.koin.core.module.Module) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(declaration, "$this$module");
        org.koin.core.qualifier.Qualifier viewStateReducerKey = OrderProcessingModuleList.viewStateReducerKey;
        ViewStateReducerFactory reducerFactory = ViewStateReducerFactory.instance;
        org.koin.core.definition.Options reducerOptions = declaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier reducerScope = declaration.getRootScope();
        // One Factory kind serves all three definitions, so every lookup creates a fresh object.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition reducerDefinition = new org.koin.core.definition.BeanDefinition<>(reducerScope, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducerKey,
                reducerFactory, kind, kotlin.collections.CollectionsKt.emptyList(), reducerOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), reducerDefinition);
        org.koin.core.qualifier.Qualifier screenImageFetcherKey = OrderProcessingModuleList.screenImageFetcherKey;
        ImageFetcherFactory imageFetcherFactory = ImageFetcherFactory.instance;
        org.koin.core.definition.Options imageFetcherOptions = declaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier imageFetcherScope = declaration.getRootScope();
        // Because this is a factory definition, each view holder built by ViewBinderFactory gets
        // its own FlexImageLoader instead of a shared one.
        org.koin.core.definition.BeanDefinition imageFetcherDefinition = new org.koin.core.definition.BeanDefinition<>(imageFetcherScope, Reflection.getOrCreateKotlinClass(FlexImageLoader.class),
                screenImageFetcherKey, imageFetcherFactory, kind, kotlin.collections.CollectionsKt.emptyList(), imageFetcherOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), imageFetcherDefinition);
        OrderProcessingModuleList.Companion companion = OrderProcessingModuleList.Companion;
        org.koin.core.qualifier.Qualifier viewBinderKey = OrderProcessingModuleList.viewBinderKey;
        // Unlike the two shared singletons above, this factory is built on each invocation because
        // it carries the module field.
        ViewBinderFactory viewBinderFactory = new ViewBinderFactory(this.module);
        org.koin.core.definition.Options viewBinderOptions = declaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier viewBinderScope = declaration.getRootScope();
        // Resolving this definition needs at least three parameters, a LayoutInflater at index 1
        // and a ViewGroup at index 2. Index 0 is not read.
        org.koin.core.definition.BeanDefinition viewBinderDefinition = new org.koin.core.definition.BeanDefinition<>(viewBinderScope, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), viewBinderKey,
                viewBinderFactory, kind, kotlin.collections.CollectionsKt.emptyList(), viewBinderOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), viewBinderDefinition);
        return kotlin.Unit.INSTANCE;
    }

    public OrderProcessingModule(OrderProcessingModuleList module) {
        super(1);
        this.module = module;
    }
}
