package app.rewards3;

import app.image.FlexImageLoader;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import e20.BeanDefinition;
import e20.Kind;
import e20.Options;
import h20.Module;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares the rewards image fetcher.
 */
public final class ImageModuleDefinition extends Lambda implements Function1 {
    public static final ImageModuleDefinition INSTANCE = new ImageModuleDefinition();

    /**
     * Declares only the FlexImageLoader under RewardsModuleList.IMAGE_FETCHER.
     * RewardsListViewBinder and NavigationViewBinder both resolve that key, so each tab's loader
     * comes from ImageFetcherDefinition and not from the detail screen's ImageFetcherFactory.
     */
    @Override public final Object invoke(Object o) {
        Module $this$module = (Module) o;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        j20.b_2 imageFetcherQualifier = RewardsModuleList.IMAGE_FETCHER;
        ImageFetcherDefinition imageFetcherDefinition = ImageFetcherDefinition.INSTANCE;
        Options options = $this$module.a(false);
        uz.h_2.a($this$module.f, new BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherQualifier, imageFetcherDefinition, Kind.Factory, options));
        return Unit.INSTANCE;
    }

    public ImageModuleDefinition() {
        super(1);
    }
}
