/*
 * Koin definition that builds a GarneMexViewHolder from a fragment, an inflater and a container
 * passed as parameters 0, 1 and 2. It resolves a NavigationRouterHolder, forwarding the fragment's
 * host activity through FragmentActivityProvider2. That same router is used twice: once for a
 * DeveloperEffectHandler, which DeveloperItemFactoryRegistrar installs into the item view holder
 * factory behind a new CardGroupAdapter, and once for the view holder itself. Item effects and the
 * holder therefore share one router instance.
 */
package app.di3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList;

import app.ui.developer.GarneMexViewHolder;

import builders.ItemViewHolderFactories;

import java.util.Objects;

import support.navigation.NavigationRouterHolder;

import ui.feed.CardGroupAdapter;

public final class DeveloperViewBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final DeveloperModuleList receiver$0;

    public DeveloperViewBinder(DeveloperModuleList developerModuleList) {
        super(2);
        this.receiver$0 = developerModuleList;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewGroup.class));
        // The activity is read when Koin invokes this provider, so the fragment must be attached
        // by then.
        FragmentActivityProvider2 fragmentActivityProvider2 = new FragmentActivityProvider2(fragment);
        NavigationRouterHolder navigationRouterHolder = (NavigationRouterHolder) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationRouterHolder.class), null, fragmentActivityProvider2);
        DeveloperModuleList developerModuleList = this.receiver$0;
        DeveloperModuleList.DeveloperModuleListCompanion developerModuleListCompanion = DeveloperModuleList.companion;
        // Throws NullPointerException if the captured module list is null, before any handler or
        // adapter is built.
        Objects.requireNonNull(developerModuleList);
        DeveloperEffectHandler landingState = new DeveloperEffectHandler(navigationRouterHolder);
        ui.feed.ItemViewHolderFactory itemViewHolderFactory = ItemViewHolderFactories.itemViewHolderFactory(new DeveloperItemFactoryRegistrar(landingState));
        // A new adapter is created on every call, so each view holder gets its own adapter.
        CardGroupAdapter cardGroupAdapter = new CardGroupAdapter(itemViewHolderFactory);
        return new GarneMexViewHolder(layoutInflater, viewGroup, navigationRouterHolder, cardGroupAdapter);
    }
}
