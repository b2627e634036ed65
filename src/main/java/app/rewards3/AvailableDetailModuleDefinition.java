package app.rewards3;

import app.image.FlexImageLoader;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsAvailableDetailModuleList;
import e20.BeanDefinition;
import e20.Kind;
import e20.Options;
import h20.Module;
import kotlin.Unit;
import mapping.ViewStateMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares the view state reducer, image fetcher and view binder of the available reward detail screen.
 */
public final class AvailableDetailModuleDefinition extends Lambda implements Function1 {
    public static final AvailableDetailModuleDefinition INSTANCE = new AvailableDetailModuleDefinition();

    /**
     * All three keys are taken from RewardsAvailableDetailModuleList, while the hub declares the
     * same three classes under RewardsModuleList keys.
     */
    @Override public final Object invoke(final Object o) {
        Module $this$module = (Module) o;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        RewardsAvailableDetailModuleList.Companion companion = RewardsAvailableDetailModuleList.Companion;
        j20.b_2 viewStateReducerQualifier = RewardsAvailableDetailModuleList.VIEW_STATE_REDUCER;
        ViewStateReducerFactory viewStateReducerFactory = ViewStateReducerFactory.INSTANCE;
        Options options = $this$module.a(false);
        // RewardViewModelFactory resolves its ViewStateMapper under this VIEW_STATE_REDUCER key.
        uz.h_2.a($this$module.f, new BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducerQualifier, viewStateReducerFactory, Kind.Factory, options));
        j20.b_2 imageFetcherQualifier = RewardsAvailableDetailModuleList.IMAGE_FETCHER;
        ImageFetcherFactory imageFetcherFactory = ImageFetcherFactory.INSTANCE;
        Options options2 = $this$module.a(false);
        // AvailableDetailViewBinder resolves its image loader under this key. The factory here
        // differs from ImageFetcherDefinition, which backs the hub's key.
        uz.h_2.a($this$module.f, new BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherQualifier, imageFetcherFactory, Kind.Factory, options2));
        j20.b_2 viewBinderQualifier = RewardsAvailableDetailModuleList.VIEW_BINDER;
        AvailableDetailViewBinder availableDetailViewBinder = AvailableDetailViewBinder.INSTANCE;
        Options options3 = $this$module.a(false);
        uz.h_2.a($this$module.f, new BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), viewBinderQualifier, availableDetailViewBinder, Kind.Factory, options3));
        return Unit.INSTANCE;
    }

    public AvailableDetailModuleDefinition() {
        super(1);
    }
}
