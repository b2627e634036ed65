/*
 * Module body that registers three qualified Factory definitions in the root scope, each pairing a
 * type with a factory object: FlexImageLoader with ImageFetcherFactory, ViewStateMapper with
 * ViewStateReducerFactory and BaseViewHolder with ViewBinderFactory. Qualifiers come from
 * FensaRiaModuleList.Companion, and lookups must repeat them, since each definition is keyed by
 * type plus qualifier. The three expect different parameters: the image loader's factory takes
 * whatever the caller passes straight through, the view state mapper needs a campaign at index 0,
 * and the view holder needs fragment, inflater, container and reward at indices 0 to 3.
 */
package app.di5;

import app.image.FlexImageLoader;
import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.screen.rewards.store.di.FensaRiaModuleList;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import mapping.ViewStateMapper;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class RewardsStoreViewModule extends Lambda implements Function1 {
    public static final RewardsStoreViewModule INSTANCE = new RewardsStoreViewModule();

    public RewardsStoreViewModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        FensaRiaModuleList.Companion companion = FensaRiaModuleList.Companion;
        Qualifier imageLoaderQualifier = FensaRiaModuleList.Companion.getImageLoaderQualifier();
        ImageFetcherFactory imageFetcher = ImageFetcherFactory.INSTANCE;
        Options imageLoaderOptions = module.makeOptions(false, false);
        Qualifier imageLoaderRootScope = module.getRootScope();
        Kind kind = Kind.Factory;
        // The image loader's factory receives the lookup's parameters unchanged; ViewBinderFactory
        // asks for it with a null supplier.
        BeanDefinition imageLoaderDefinition = new BeanDefinition<>(
                imageLoaderRootScope,
                Reflection.getOrCreateKotlinClass(FlexImageLoader.class),
                imageLoaderQualifier, imageFetcher,
                kind, CollectionsKt.emptyList(), imageLoaderOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), imageLoaderDefinition);

        Qualifier viewStateMapperQualifier = FensaRiaModuleList.Companion.getViewStateMapperQualifier();
        ViewStateReducerFactory viewStateReducer = ViewStateReducerFactory.INSTANCE;
        Options viewStateMapperOptions = module.makeOptions(false, false);
        Qualifier viewStateMapperRootScope = module.getRootScope();
        // Each lookup builds a fresh RewardItemMapper around the campaign the caller passes, so
        // two view models with different campaigns get different mappers.
        BeanDefinition viewStateMapperDefinition = new BeanDefinition<>(
                viewStateMapperRootScope,
                Reflection.getOrCreateKotlinClass(ViewStateMapper.class),
                viewStateMapperQualifier,
                viewStateReducer,
                kind,CollectionsKt.emptyList(), 
                viewStateMapperOptions
        , new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), viewStateMapperDefinition);

        Qualifier viewHolderQualifier = FensaRiaModuleList.Companion.getViewHolderQualifier();
        ViewBinderFactory viewBinder = ViewBinderFactory.INSTANCE;
        Options viewHolderOptions = module.makeOptions(false, false);
        Qualifier viewHolderRootScope = module.getRootScope();
        // Registered under BaseViewHolder, though the object ViewBinderFactory actually builds is
        // a RewardDetailHolder.
        BeanDefinition viewHolderDefinition = new BeanDefinition<>(
                viewHolderRootScope,
                Reflection.getOrCreateKotlinClass(BaseViewHolder.class),
                viewHolderQualifier, viewBinder,
                kind,CollectionsKt.emptyList(), 
                viewHolderOptions
                , new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), viewHolderDefinition);

        return Unit.INSTANCE;
    }
}
