/*
 * Koin view model body that builds a MapViewModel with no dependencies. MapViewModelModule
 * registers it and flags the definition as a view model.
 */
package app.mapdetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import checkout.locations.MapViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class MapListViewModelFactory extends Lambda<MapViewModel> implements Function2<Scope, DefinitionParameters, MapViewModel> {
    public static final MapListViewModelFactory INSTANCE = new MapListViewModelFactory();

    public MapListViewModelFactory() {
        super(2);
    }

    @Override
    public MapViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        // The label names the viewModel receiver. The result needs nothing from the scope or the
        // parameters, so any parameter list is accepted.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new MapViewModel();
    }
}
