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

/**
 * Builds the map list binder for a fragment. The fragment, inflater and parent view come at
 * parameter positions 0, 1 and 2.
 */
public final class MapScreenFactory extends Lambda implements Function2<l20.b_2, i20.a_2, MapListBinder> {
    public final MapModuleList this$0;

    public MapScreenFactory(MapModuleList mapModuleList) {
        super(2);
        this.this$0 = mapModuleList;
    }

    public final MapListBinder invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        Fragment fragment = (Fragment) androidx.activity.j_2.f(scope, "$this$viewBinder", parametersHolder,
                "<name for destructuring parameter 0>", Fragment.class, 0);
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.a(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.a(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        NavigationHost navigationHost = (NavigationHost) scope.a(Reflection.getOrCreateKotlinClass(NavigationHost.class), null, new FragmentActivityProvider(fragment));
        // Looked up under navigationRouterKey, the key MapModule registers
        // MapNavigationRouterFactory under. Its parameters pass a listener that ignores events.
        ResultHandler resultHandler = (ResultHandler) scope.a(Reflection.getOrCreateKotlinClass(ResultHandler.class), MapModuleList.navigationRouterKey, new FragmentActivityWithListenerProvider(fragment));
        // One MapEventHandler serves every row type. MapAdapterRegistrar decides which holder each
        // item class gets.
        CardGroupAdapter cardGroupAdapter = new CardGroupAdapter(BundleKeys.itemViewHolderFactory(new MapAdapterRegistrar(new MapEventHandler(navigationHost), resultHandler)));
        return new MapListBinder(layoutInflater, viewGroup, navigationHost, cardGroupAdapter);
    }
}
