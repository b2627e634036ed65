/*
 * Koin factory for NavigationHost. It reads the activity from parameter 0, then resolves a
 * ResultHandler under MapModuleList.navigationRouterKey and forwards the activity plus
 * NoOpFragmentListener through ActivityParamFactory.
 */
package app.mapdetails;

import androidx.appcompat.app.AppCompatActivity;

import com.meldelia.levelup.ui.screen.map2.di.MapModuleList;
import app.navigation.events.ResultHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.navigation16.NavigationHost;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MapControllerFactory extends Lambda<NavigationHost> implements Function2<Scope, DefinitionParameters, NavigationHost> {
    public static final MapControllerFactory INSTANCE = new MapControllerFactory();

    public MapControllerFactory() {
        super(2);
    }

    @Override
    public NavigationHost invoke(Scope scope, DefinitionParameters parametersHolder) {
        // Callers must supply the activity as the first parameter, or elementAt throws before any
        // lookup happens.
        AppCompatActivity appCompatActivity = (AppCompatActivity) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
        MapModuleList.Companion companion = MapModuleList.Companion;
        // The qualifier picks one specific ResultHandler definition, and a fresh
        // ActivityParamFactory per call hands that definition this exact activity.
        return new NavigationHost((ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), MapModuleList.navigationRouterKey, new ActivityParamFactory(appCompatActivity)));
    }
}
