/*
 * Koin factory that builds the MapDetailsViewHolder for a fragment. Callers must pass the fragment
 * at position 0, the layout inflater at 1 and the parent ViewGroup at 2; any other order hands the
 * wrong objects to the casts below. The button provider and settings come from the scope without a
 * qualifier.
 */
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

public final class MapFragmentFactory extends Lambda<MapDetailsViewHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MapDetailsViewHolder> {
    public static final MapFragmentFactory INSTANCE = new MapFragmentFactory();

    public MapFragmentFactory() {
        super(2);
    }

    public final MapDetailsViewHolder invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        MapDetailsButtonProvider mapDetailsButtonProvider = (MapDetailsButtonProvider) scope.get(Reflection.getOrCreateKotlinClass(MapDetailsButtonProvider.class), null, null);
        MapSettings mapSettings = (MapSettings) scope.get(Reflection.getOrCreateKotlinClass(MapSettings.class), null, null);
        // Only this lookup receives parameters. They are built from the fragment, so the button
        // action router definition can reach it when resolved.
        MapDetailsButtonActionRouter mapDetailsButtonActionRouter = (MapDetailsButtonActionRouter) scope.get(Reflection.getOrCreateKotlinClass(MapDetailsButtonActionRouter.class), null, new MapDetailsRouterParameters(fragment));
        // The inflater and parent come straight from the caller's parameters, and the other three
        // arguments come from scope lookups made on every call.
        return new MapDetailsViewHolder(layoutInflater, viewGroup, mapDetailsButtonProvider, mapSettings, mapDetailsButtonActionRouter);
    }
}
