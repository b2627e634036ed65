/*
 * Koin factory that assembles the map list binder for a fragment; parameters must arrive as
 * fragment, inflater and parent ViewGroup. It resolves the NavigationHost with the fragment's
 * activity as its parameter, and the router ResultHandler with that activity plus a no-op
 * listener. It then builds a CardGroupAdapter whose view-holder factories come from
 * MapAdapterRegistrar.
 */
package app.mapdetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.map2.di.MapModuleList;

import app.map2.MapListBinder;
import app.navigation.events.ResultHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.navigation16.NavigationHost;
import menu.BundleKeys;
import ui.feed.CardGroupAdapter;

public final class MapScreenFactory extends Lambda<MapListBinder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MapListBinder> {
    public final MapModuleList this$0;

    public MapScreenFactory(MapModuleList mapModuleList) {
        super(2);
        this.this$0 = mapModuleList;
    }

    public final MapListBinder invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        NavigationHost navigationHost = (NavigationHost) scope.get(Reflection.getOrCreateKotlinClass(NavigationHost.class), null, new FragmentActivityProvider(fragment));
        ResultHandler resultHandler = (ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), MapModuleList.navigationRouterKey, new FragmentActivityWithListenerProvider(fragment));
        // Each binder gets one MapEventHandler, shared by every registered factory. All list
        // actions therefore reach the same NavigationHost instance that is also passed to
        // MapListBinder.
        CardGroupAdapter cardGroupAdapter = new CardGroupAdapter(BundleKeys.itemViewHolderFactory(new MapAdapterRegistrar(new MapEventHandler(navigationHost), resultHandler)));
        return new MapListBinder(layoutInflater, viewGroup, navigationHost, cardGroupAdapter);
    }
}
