/*
 * Gets a PhoneVerificationApi by resolving the network ServiceFactory from the Koin scope and
 * asking it to create that interface.
 */
package app.di;

import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.core.net.api.PhoneVerificationApi;
import com.meldelia.levelup.di.CoreModuleList;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class SecondaryApiServiceProvider extends Lambda implements Function2 {
    @Override
    public final Object invoke(final Object arg, final Object arg2) {
        Scope scope = (Scope) arg;
        DefinitionParameters params = (DefinitionParameters) arg2;
        // The imported network ServiceFactory takes precedence over app.di.ServiceFactory here.
        // With no null checks, a null scope fails at scope.get.
        return (PhoneVerificationApi) ((ServiceFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null)).create(PhoneVerificationApi.class);
    }

    public SecondaryApiServiceProvider(final CoreModuleList coreModuleList) {
        super(2);
    }
}
