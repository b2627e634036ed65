/*
 * Koin factory that builds MapScreen from the activity passed as parameter 0. It takes the
 * inflater and support action bar from that activity and MapSettings from the scope. It also
 * resolves a navigation ResultHandler under the router key, supplying the activity and a no-op
 * listener as that definition's parameters.
 */
package app.mapdetails;

import android.view.LayoutInflater;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.map.MapReadyRegistrar;
import app.map.MapScreen;
import app.navigation.events.ResultHandler;
import com.meldelia.levelup.ui.screen.map2.di.MapModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.map5.MapSettings;

public final class MapActivityToolbarFactory extends Lambda<MapScreen> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MapScreen> {
    public static final MapActivityToolbarFactory INSTANCE = new MapActivityToolbarFactory();

    public MapActivityToolbarFactory() {
        super(2);
    }

    public final MapScreen invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
        LayoutInflater layoutInflater = appCompatActivity.getLayoutInflater();
        ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
        // Fails immediately if the activity has no support action bar, because MapScreen receives
        // it as a non-null value.
        Intrinsics.checkNotNull(supportActionBar);
        Object obj = scope.get(Reflection.getOrCreateKotlinClass(MapSettings.class), null, null);
        // The activity is also cast to MapReadyRegistrar, so it must implement that type or this
        // line throws ClassCastException.
        return new MapScreen(layoutInflater, supportActionBar, (MapSettings) obj, (ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), MapModuleList.navigationRouterKey, new AppCompatActivityProvider(appCompatActivity)), (MapReadyRegistrar) appCompatActivity);
    }
}
