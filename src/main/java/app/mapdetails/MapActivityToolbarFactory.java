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

/**
 * Builds the map screen for an activity. It needs the activity's inflater and support action bar,
 * map settings, the navigation router, and the activity itself as MapReadyRegistrar.
 */
public final class MapActivityToolbarFactory extends Lambda implements Function2<l20.b_2, i20.a_2, MapScreen> {
    public static final MapActivityToolbarFactory INSTANCE = new MapActivityToolbarFactory();

    public MapActivityToolbarFactory() {
        super(2);
    }

    public final MapScreen invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) androidx.activity.j_2.f(scope, "$this$viewBinder",
                parametersHolder, "<name for destructuring parameter 0>", AppCompatActivity.class, 0);
        LayoutInflater layoutInflater = appCompatActivity.getLayoutInflater();
        ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
        // An activity without a support action bar fails here, so the host must set one up before
        // this factory runs.
        Intrinsics.checkNotNull(supportActionBar);
        Object obj = scope.a(Reflection.getOrCreateKotlinClass(MapSettings.class), null, null);
        // The cast requires the activity to implement MapReadyRegistrar.
        return new MapScreen(layoutInflater, supportActionBar, (MapSettings) obj, (ResultHandler) scope.a(Reflection.getOrCreateKotlinClass(ResultHandler.class), MapModuleList.navigationRouterKey, new AppCompatActivityProvider(appCompatActivity)), (MapReadyRegistrar) appCompatActivity);
    }
}
