/*
 * Koin factory that builds a FavoriteLocationsLoader around the scope's unqualified
 * UserProfileRepository and reads no parameters. MapViewModelFactory resolves it as one of the
 * LocationsViewModel arguments.
 */
package app.mapdetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.location.FavoriteLocationsLoader;
import app.zalvevel.UserProfileRepository;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class MapSourceFactory extends Lambda<FavoriteLocationsLoader> implements Function2<Scope, DefinitionParameters, FavoriteLocationsLoader> {
    public static final MapSourceFactory INSTANCE = new MapSourceFactory();

    public MapSourceFactory() {
        super(2);
    }

    @Override
    public FavoriteLocationsLoader invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope scope2 = scope;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A missing UserProfileRepository definition makes this get throw, which fails
        // FavoriteLocationsLoader and anything that resolves it.
        return new FavoriteLocationsLoader((UserProfileRepository) scope2.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null));
    }
}
