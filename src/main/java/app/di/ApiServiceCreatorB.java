/*
 * Koin definition function that resolves the ServiceFactory from the scope and has it create a
 * GcmDeviceApi implementation on each call.
 */
package app.di;

import com.meldelia.levelup.core.net.api.GcmDeviceApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;

public final class ApiServiceCreatorB extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public ApiServiceCreatorB(CoreModuleList coreModuleList) {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        // The parameter holder is ignored; only the scope is read.
        return (GcmDeviceApi) ((ServiceFactory) ((org.koin.core.scope.Scope) scope).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null)).create(GcmDeviceApi.class);
    }
}
