/*
 * Creates a PlacesManager for Koin around the PlacesRepository resolved from the calling scope.
 */
package app.di;

import app.checkout2.PlacesManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.api.PlacesRepository;
import kotlin.jvm.internal.Intrinsics;

public final class PlacesManagerFactory extends Lambda<PlacesManager> implements Function2<Scope, DefinitionParameters, PlacesManager> {
    /**
     * Shared stateless instance used as the definition function.
     */
    public static final PlacesManagerFactory INSTANCE = new PlacesManagerFactory();

    public PlacesManagerFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final PlacesManager invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Koin throws here when PlacesRepository has no visible definition; if PlacesRepository is
        // supplied through PlacesRepositoryFactory, this lookup also needs a PlacesApi in the
        // scope.
        return new PlacesManager((PlacesRepository) scope.get(Reflection.getOrCreateKotlinClass(PlacesRepository.class), null, null));
    }
}
