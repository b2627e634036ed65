/*
 * Koin definition function that yields the IxleTraApi built by the scope's ServiceFactory.
 */
package app.di;

import com.meldelia.levelup.core.net.api.IxleTraApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;

/**
 * As in ApiServiceCreator, the ServiceFactory from the scope creates the IxleTraApi interface,
 * labelled single.
 */
public final class ApiServiceCreatorC extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public ApiServiceCreatorC(CoreModuleList coreModuleList) {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        // Each call asks the ServiceFactory again, so any reuse of the result depends on how the
        // definition is registered, not on this code.
        return (IxleTraApi) ((ServiceFactory) ((org.koin.core.scope.Scope) scope).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null)).create(IxleTraApi.class);
    }
}
