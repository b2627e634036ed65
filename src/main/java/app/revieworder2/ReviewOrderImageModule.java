/*
 * Registers two Koin factory definitions for the same type, FlexImageLoader, told apart only by
 * qualifier: imageFetcher maps to ImageFetcherDefinition and upsellImageFetcher to
 * PlaceholderImageDefinition, which builds a loader around the menu item placeholder drawable.
 * ReviewOrderUpsellViewModelFactory resolves both by these qualifiers and hands them to
 * ReviewOrderRegistrar. A lookup of FlexImageLoader without a qualifier matches neither
 * definition.
 */
package app.revieworder2;

import com.meldelia.levelup.ui.screen.checkout.revieworder.di.ReviewOrderModuleList;

import app.image.FlexImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class ReviewOrderImageModule extends Lambda implements Function1 {
    public static final ReviewOrderImageModule instance = new ReviewOrderImageModule();

    public ReviewOrderImageModule() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // The qualifier is what keeps this definition distinct from the second FlexImageLoader
        // definition below; reusing one qualifier for both would make the two identical by type
        // and qualifier.
        org.koin.core.qualifier.Qualifier qualifier = ReviewOrderModuleList.imageFetcher;
        ImageFetcherDefinition imageFetcherDefinition2 = ImageFetcherDefinition.instance;
        // Neither override nor eager creation is requested.
        Options r0 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition beanDefinition =
                new BeanDefinition(
                        moduleDeclaration.getRootScope(),
                        Reflection.getOrCreateKotlinClass(FlexImageLoader.class),
                        qualifier,
                        imageFetcherDefinition2,
                        Kind.Factory,CollectionsKt.emptyList(), 
                        r0, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        // Second definition, same type, different qualifier; both use Kind.Factory, so each lookup
        // gets a new loader.
        final org.koin.core.qualifier.Qualifier qualifier2 = ReviewOrderModuleList.upsellImageFetcher;
        PlaceholderImageDefinition placeholderImageDefinition3 = PlaceholderImageDefinition.instance;
        Options r02 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition beanDefinition2 =
                new BeanDefinition(
                        moduleDeclaration.getRootScope(),
                        Reflection.getOrCreateKotlinClass(FlexImageLoader.class),
                        qualifier2,
                        placeholderImageDefinition3,
                        Kind.Factory,CollectionsKt.emptyList(), 
                        r02, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
        return Unit.INSTANCE;
    }
}
