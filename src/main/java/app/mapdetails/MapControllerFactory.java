package app.mapdetails;

import androidx.appcompat.app.AppCompatActivity;

import com.meldelia.levelup.ui.screen.map2.di.MapModuleList;
import app.navigation.events.ResultHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.navigation16.NavigationHost;
import parameter.ParametersHolder;
import scope.Scope;

/**
 * Builds NavigationHost around the ResultHandler bound under navigationRouterKey. The first lookup
 * parameter must be an AppCompatActivity.
 */
public final class MapControllerFactory extends Lambda implements Function2<Scope, ParametersHolder, NavigationHost> {
    public static final MapControllerFactory INSTANCE = new MapControllerFactory();

    public MapControllerFactory() {
        super(2);
    }

    @Override
    public NavigationHost invoke(Scope scope, ParametersHolder parametersHolder) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) androidx.activity.j_2.f(scope, "$this$factory",
                parametersHolder, "<name for destructuring parameter 0>", AppCompatActivity.class, 0);
        MapModuleList.Companion companion = MapModuleList.Companion;
        // The activity is forwarded to the ResultHandler lookup through ActivityParamFactory,
        // which adds NoOpFragmentListener. The key must match the ResultHandler registration.
        return new NavigationHost((ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), MapModuleList.navigationRouterKey, new ActivityParamFactory(appCompatActivity)));
    }
}
