package app.mapdetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.map2.action.MapDetailsButtonActionRouter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.mapdetails2.MapDetailsButtonProvider;
import mapdetails.MapDetailsViewHolder;
import app.map5.MapSettings;

/**
 * Builds a MapDetailsViewHolder from a fragment, a LayoutInflater and a parent ViewGroup at
 * parameter positions 0, 1 and 2. It keeps no state, so one INSTANCE serves every call.
 */
public final class MapFragmentFactory extends Lambda implements Function2<l20.b_2, i20.a_2, MapDetailsViewHolder> {
    public static final MapFragmentFactory INSTANCE = new MapFragmentFactory();

    public MapFragmentFactory() {
        super(2);
    }

    public final MapDetailsViewHolder invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        Fragment fragment = (Fragment) androidx.activity.j_2.f(scope, "$this$viewBinder", parametersHolder,
                "<name for destructuring parameter 0>", Fragment.class, 0);
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.a(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.a(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        MapDetailsButtonProvider mapDetailsButtonProvider = (MapDetailsButtonProvider) scope.a(Reflection.getOrCreateKotlinClass(MapDetailsButtonProvider.class), null, null);
        MapSettings mapSettings = (MapSettings) scope.a(Reflection.getOrCreateKotlinClass(MapSettings.class), null, null);
        // Only the router lookup is given parameters: a MapDetailsRouterParameters wrapping this
        // fragment.
        MapDetailsButtonActionRouter mapDetailsButtonActionRouter = (MapDetailsButtonActionRouter) scope.a(Reflection.getOrCreateKotlinClass(MapDetailsButtonActionRouter.class), null, new MapDetailsRouterParameters(fragment));
        return new MapDetailsViewHolder(layoutInflater, viewGroup, mapDetailsButtonProvider, mapSettings, mapDetailsButtonActionRouter);
    }
}
