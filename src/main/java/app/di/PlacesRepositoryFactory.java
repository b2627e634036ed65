/*
 * Builds a PlacesRepository for Koin from the PlacesApi resolved in the calling scope.
 */
package app.di;

import com.meldelia.levelup.core.net.api.PlacesApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.api.PlacesRepository;
import kotlin.jvm.internal.Intrinsics;

public final class PlacesRepositoryFactory extends Lambda<PlacesRepository> implements Function2<Scope, DefinitionParameters, PlacesRepository> {
    /**
     * One stateless instance serves every resolve.
     */
    public static final PlacesRepositoryFactory INSTANCE = new PlacesRepositoryFactory();

    public PlacesRepositoryFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final PlacesRepository invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A new PlacesRepository is returned on each call, so if this is registered as a Koin
        // factory, callers such as PlacesManagerFactory each get their own repository.
        return new PlacesRepository((PlacesApi) scope.get(Reflection.getOrCreateKotlinClass(PlacesApi.class), null, null));
    }
}
