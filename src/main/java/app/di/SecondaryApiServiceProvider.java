package app.di;

import com.meldelia.levelup.core.net.api.ApiServiceFactory;
import com.meldelia.levelup.core.net.api.PhoneVerificationApi;
import com.meldelia.levelup.di.CoreModuleList;
import kotlin.jvm.functions.Function2;
import parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import scope.Scope;

/**
 * Resolves ApiServiceFactory through i_2.h and creates a PhoneVerificationApi from it.
 */
public final class SecondaryApiServiceProvider extends Lambda implements Function2 {
    @Override
    public final Object invoke(final Object arg, final Object arg2) {
        Scope scope = (Scope) arg;
        ParametersHolder params = (ParametersHolder) arg2;
        // The cast type must match the class passed to create, or the cast fails.
        return (PhoneVerificationApi) ((ApiServiceFactory) androidx.activity.i_2.h(scope, "$this$single", params, "it",
                ApiServiceFactory.class, null, null)).create(PhoneVerificationApi.class);
    }

    public SecondaryApiServiceProvider(final CoreModuleList coreModuleList) {
        super(2);
    }
}
