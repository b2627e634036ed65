/*
 * Gets a PaymentTokenApi by resolving the network ServiceFactory from the Koin scope and asking it
 * to create that interface.
 */
package app.di;

import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.core.net.api.PaymentTokenApi;
import com.meldelia.levelup.di.CoreModuleList;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * A lambda function to provide a {@link PaymentTokenApi} instance.
 */
public final class PrimaryApiServiceProvider extends Lambda implements Function2 {
    @Override
    public final Object invoke(final Object arg, final Object arg2) {
        Scope scope = (Scope) arg;
        DefinitionParameters params = (DefinitionParameters) arg2;
        // ServiceFactory here means the imported com.meldelia type, not app.di.ServiceFactory,
        // because a single-type import takes precedence over a class in the same package. No null
        // checks run, so a null scope fails at scope.get.
        return (PaymentTokenApi) ((ServiceFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null)).create(PaymentTokenApi.class);
    }

    public PrimaryApiServiceProvider(final CoreModuleList coreModuleList) {
        super(2);
    }
}
