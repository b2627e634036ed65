/*
 * Registers three factory definitions for the available reward detail screen into the Koin module
 * it is applied to, each keyed by a qualifier from RewardsAvailableDetailModuleList. These are a
 * ViewStateMapper under VIEW_STATE_REDUCER, a FlexImageLoader under IMAGE_FETCHER and a
 * BaseViewHolder under VIEW_BINDER. RewardViewModelFactory and AvailableDetailViewBinder later
 * look these up by the same qualifiers, so a qualifier changed here must change there too.
 */
package app.rewards3;

import app.image.FlexImageLoader;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsAvailableDetailModuleList;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import kotlin.Unit;
import mapping.ViewStateMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Declares the view state reducer, image fetcher and view binder of the available reward detail screen.
 */
public final class AvailableDetailModuleDefinition extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every module it is applied to.
     */
    public static final AvailableDetailModuleDefinition INSTANCE = new AvailableDetailModuleDefinition();

    @Override public final Object invoke(final Object o) {
        Module $this$module = (Module) o;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        RewardsAvailableDetailModuleList.Companion companion = RewardsAvailableDetailModuleList.Companion;
        org.koin.core.qualifier.Qualifier viewStateReducerQualifier = RewardsAvailableDetailModuleList.VIEW_STATE_REDUCER;
        ViewStateReducerFactory viewStateReducerFactory = ViewStateReducerFactory.INSTANCE;
        Options options = $this$module.makeOptions(false, false);
        // Kind.Factory means every lookup runs the factory again and returns a new object, so
        // nothing is cached between lookups.
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducerQualifier, viewStateReducerFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties()));
        org.koin.core.qualifier.Qualifier imageFetcherQualifier = RewardsAvailableDetailModuleList.IMAGE_FETCHER;
        ImageFetcherFactory imageFetcherFactory = ImageFetcherFactory.INSTANCE;
        Options options2 = $this$module.makeOptions(false, false);
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherQualifier, imageFetcherFactory, Kind.Factory, CollectionsKt.emptyList(), options2, new Properties()));
        org.koin.core.qualifier.Qualifier viewBinderQualifier = RewardsAvailableDetailModuleList.VIEW_BINDER;
        AvailableDetailViewBinder availableDetailViewBinder = AvailableDetailViewBinder.INSTANCE;
        Options options3 = $this$module.makeOptions(false, false);
        // AvailableDetailViewBinder resolves the image loader registered just above under
        // IMAGE_FETCHER, so that definition must be present whenever this view binder is resolved.
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), viewBinderQualifier, availableDetailViewBinder, Kind.Factory, CollectionsKt.emptyList(), options3, new Properties()));
        return Unit.INSTANCE;
    }

    public AvailableDetailModuleDefinition() {
        // Arity 1 matches the single Module argument that invoke takes.
        super(1);
    }
}
