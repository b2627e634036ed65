/*
 * Resolves the unqualified ServiceFactory from the given Koin scope and returns whatever its
 * create call gives for LoyaltyApi, each time invoke runs.
 */
package app.di;

import com.meldelia.levelup.core.net.api.LoyaltyApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;

public final class ApiSingleton extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Object> {

    public ApiSingleton(CoreModuleList coreModuleList) {
        super(2);
    }

    @Override
    public Object invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // The result is typed Object, so the caller must cast it, and the lookup fails if the
        // scope has no ServiceFactory definition.
        return ((ServiceFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null))
                .create(LoyaltyApi.class);
    }
}
