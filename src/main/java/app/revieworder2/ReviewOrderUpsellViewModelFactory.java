/*
 * Builds the CardGroupAdapter for the upsell list: it takes the ReviewOrderActionRouter passed as
 * definition parameter 0, resolves the two qualified FlexImageLoader instances and a
 * RecycledViewPool, and nests them as ReviewOrderActionHandler, then ReviewOrderRegistrar, then
 * BundleKeys.itemViewHolderFactory, then the adapter. ReviewOrderUpsellModule registers it, so
 * each lookup gets a new adapter.
 */
package app.revieworder2;

import androidx.recyclerview.widget.RecyclerView;

import com.meldelia.levelup.ui.screen.checkout.revieworder.action.ReviewOrderActionRouter;
import com.meldelia.levelup.ui.screen.checkout.revieworder.di.ReviewOrderModuleList;

import app.revieworder.factories.ReviewOrderActionHandler;
import app.revieworder.factories.ReviewOrderRegistrar;
import ui.feed.CardGroupAdapter;
import app.image.FlexImageLoader;
import menu.BundleKeys;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ReviewOrderUpsellViewModelFactory extends Lambda implements Function2 {
    public static final ReviewOrderUpsellViewModelFactory instance = new ReviewOrderUpsellViewModelFactory();

    public ReviewOrderUpsellViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Scope scope = (Scope) obj;
        // Callers must pass a ReviewOrderActionRouter at index 0; a value of another type fails
        // this cast.
        ReviewOrderActionRouter reviewOrderActionRouter = (ReviewOrderActionRouter) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(ReviewOrderActionRouter.class));
        // imageFetcher selects the ImageFetcherDefinition loader and upsellImageFetcher the
        // placeholder one; swapping these qualifiers would swap which loader the registrar gets in
        // each slot.
        final Object obj3 = scope.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), ReviewOrderModuleList.imageFetcher, null);
        final Object obj4 = scope.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), ReviewOrderModuleList.upsellImageFetcher, null);
        final Object obj5 = scope.get(Reflection.getOrCreateKotlinClass(RecyclerView.RecycledViewPool.class), null, null);
        // These checks run only after all three lookups, so a missing definition fails inside Koin
        // first; the checks then catch nulls by parameter name.
        Intrinsics.checkNotNullParameter(reviewOrderActionRouter, "actionRouter");
        Intrinsics.checkNotNullParameter(obj3, "imageFetcher");
        Intrinsics.checkNotNullParameter(obj4, "upsellImageFetcher");
        Intrinsics.checkNotNullParameter(obj5, "viewPool");
        return
                new CardGroupAdapter(
                        BundleKeys.itemViewHolderFactory(
                                new ReviewOrderRegistrar(
                                        new ReviewOrderActionHandler(reviewOrderActionRouter),
                                        (FlexImageLoader) obj3,
                                        (FlexImageLoader) obj4,
                                        (RecyclerView.RecycledViewPool) obj5)));
    }
}
