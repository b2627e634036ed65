/*
 * Resolves the unqualified ServiceFactory from the given Koin scope and returns whatever its
 * create call gives for LocationsApi.
 */
package app.di;

import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;

public final class ApiSingletonFactory extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {
    public ApiSingletonFactory(CoreModuleList coreModuleList) {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // Unlike most factories in this package, neither argument is null-checked, and parameters
        // is never read.
        return ((ServiceFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null))
                .create(LocationsApi.class);
    }
}
