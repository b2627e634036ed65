/*
 * Registers one factory definition: a FlexImageLoader keyed by RewardsModuleList.IMAGE_FETCHER and
 * built by ImageFetcherDefinition. NavigationViewBinder and RewardsListViewBinder both resolve the
 * image loader with this qualifier, so both depend on this definition being loaded.
 */
package app.rewards3;

import app.image.FlexImageLoader;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Declares the rewards image fetcher.
 */
public final class ImageModuleDefinition extends Lambda implements Function1 {
    public static final ImageModuleDefinition INSTANCE = new ImageModuleDefinition();

    @Override public final Object invoke(Object o) {
        Module $this$module = (Module) o;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        org.koin.core.qualifier.Qualifier imageFetcherQualifier = RewardsModuleList.IMAGE_FETCHER;
        ImageFetcherDefinition imageFetcherDefinition = ImageFetcherDefinition.INSTANCE;
        Options options = $this$module.makeOptions(false, false);
        // With the Factory kind, each lookup creates a new loader, so the two tab view binders
        // each get their own instance.
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherQualifier, imageFetcherDefinition, Kind.Factory, CollectionsKt.emptyList(), options, new Properties()));
        return Unit.INSTANCE;
    }

    public ImageModuleDefinition() {
        super(1);
    }
}
