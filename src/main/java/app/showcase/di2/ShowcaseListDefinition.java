/*
 * Koin factory body for the qualified CardGroupAdapter. It takes the Fragment from parameter index
 * 0 and resolves a NavigationHolder, the image loader under the image-fetcher qualifier and an
 * unqualified RecycledViewPool. It then builds a FeedAdapter from an item view-holder factory
 * wrapping AdapterDelegatesBuilder.
 */
package app.showcase.di2;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import menu.BundleKeys;

import com.meldelia.levelup.design.showcase.di.TaldaZoModuleList;

import app.image.FlexImageLoader;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import navigation.NavigationHolder;

import ui.feed.CardGroupAdapter;

import app.showcase4.AdapterDelegatesBuilder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class ShowcaseListDefinition extends Lambda implements Function2 {
    public static final ShowcaseListDefinition INSTANCE = new ShowcaseListDefinition();
    @Override
    public final Object invoke(Object scope,Object element) {
        Scope scope2 = (Scope) scope;
        Fragment fragment = (Fragment) ((DefinitionParameters) element).elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        // The NavigationHolder builder reads a Fragment from its own parameters, so the fragment
        // is forwarded here rather than resolved with no parameters.
        NavigationHolder actionRouter = (NavigationHolder) scope2.get(Reflection.getOrCreateKotlinClass(NavigationHolder.class), null, new FragmentOwnerProvider(fragment));
        TaldaZoModuleList.Marker intent = TaldaZoModuleList.instance;
        FlexImageLoader imageFetcher = (FlexImageLoader) scope2.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), TaldaZoModuleList.imageFetcherQualifier, null);
        RecyclerView.RecycledViewPool pool = ((RecyclerView.RecycledViewPool) scope2.get(Reflection.getOrCreateKotlinClass(RecyclerView.RecycledViewPool.class), null, null));
        // These checks fail fast if any resolved dependency is null, before the builder or adapter
        // is created.
        Intrinsics.checkNotNullParameter(actionRouter, "actionRouter");
        Intrinsics.checkNotNullParameter(imageFetcher, "imageFetcher");
        Intrinsics.checkNotNullParameter(pool, "viewPool");
        return new ui.feed.FeedAdapter(BundleKeys.itemViewHolderFactory(new AdapterDelegatesBuilder(actionRouter, imageFetcher, pool)));
    }
    public ShowcaseListDefinition() {
        super(2);
    }
}
