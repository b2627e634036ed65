/*
 * Koin factory definition that builds a new LocationLookup per resolution around the
 * LocationRepository resolved from the calling scope.
 */
package app.di;

import app.api.LocationRepository;
import app.checkout2.LocationLookup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class DataStoreFactory extends Lambda implements Function2 {
    public static final DataStoreFactory INSTANCE = new DataStoreFactory();

    public DataStoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) obj2, "it");
        // CompositeViewModelFactory makes the same unqualified LocationRepository lookup, so
        // whether both get one shared repository depends on how that type is registered.
        return new LocationLookup(scope.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null));
    }
}
