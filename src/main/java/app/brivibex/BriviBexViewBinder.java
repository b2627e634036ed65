/*
 * Turns a Koin lookup into a BriviBexViewHolder. It reads the fragment, inflater and parent from
 * the call's parameters and resolves a navigation presenter, an image loader and a recycled view
 * pool from the scope. It then wires them into a FeedAdapter whose item view holders come from
 * LoyaltyItemFactoryBuilder. Every call builds a new handler, adapter and holder.
 */
package app.brivibex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.image.FlexImageLoader;
import app.loyalty2.BriviBexViewHolder;
import com.meldelia.levelup.ui.screen.brivibex.di.BriviBexModuleList;
import menu.BundleKeys;
import navigation2.NavigationPresenter;
import ui.feed.FeedAdapter;

import java.util.Objects;

/**
 * Builds the loyalty details view holder. It keeps the module list so the item factory builder
 * gets the same instance that BriviBexModule2 passed in.
 */
public final class BriviBexViewBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final BriviBexModuleList moduleList;

    public BriviBexViewBinder(BriviBexModuleList briviBexModuleList) {
        // Arity 2: invoke receives the resolving scope and the lookup's DefinitionParameters.
        super(2);
        this.moduleList = briviBexModuleList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Parameters are read by position, so the caller must pass fragment, inflater and parent
        // at indexes 0, 1 and 2 with those types; a shorter or reordered list makes elementAt
        // fail.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewGroup.class));
        // This one NavigationPresenter is handed to both the holder and BriviBexHandler, so
        // they navigate through the same presenter.
        NavigationPresenter navigationPresenter = (NavigationPresenter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationPresenter.class), null, new FragmentHostProvider(fragment));
        BriviBexModuleList briviBexModuleList = this.moduleList;
        BriviBexModuleList.Companion companion = BriviBexModuleList.Companion;
        // imageFetcherKey has to match the key BriviBexModule2 registers FlexImageLoader
        // under.
        FlexImageLoader flexImageLoader = (FlexImageLoader) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlexImageLoader.class), BriviBexModuleList.imageFetcherKey, null);
        // Looked up by type alone with no parameters, then passed to LoyaltyItemFactoryBuilder.
        RecyclerView.RecycledViewPool recycledViewPool = (RecyclerView.RecycledViewPool) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecyclerView.RecycledViewPool.class), null, null);
        // Throws NullPointerException if the module list is null, after the three lookups but
        // before any view object is built.
        Objects.requireNonNull(briviBexModuleList);
        return new BriviBexViewHolder(layoutInflater, viewGroup, navigationPresenter, new FeedAdapter(BundleKeys.itemViewHolderFactory(new LoyaltyItemFactoryBuilder(flexImageLoader, new BriviBexHandler(navigationPresenter), briviBexModuleList, recycledViewPool))));
    }
}
