package app.di;

import com.meldelia.levelup.core.net.api.ApiServiceFactory;
import com.meldelia.levelup.core.net.api.PaymentTokenApi;
import com.meldelia.levelup.di.CoreModuleList;
import kotlin.jvm.functions.Function2;
import parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import scope.Scope;

/**
 * A lambda function to provide a {@link PaymentTokenApi} instance.
 */
public final class PrimaryApiServiceProvider extends Lambda implements Function2 {
    /**
     * Resolves ApiServiceFactory through i_2.h, labelled "$this$single", and asks it to create a
     * PaymentTokenApi.
     */
    @Override
    public final Object invoke(final Object arg, final Object arg2) {
        Scope scope = (Scope) arg;
        ParametersHolder params = (ParametersHolder) arg2;
        // The cast type and the class passed to create must stay the same, or the cast fails.
        return (PaymentTokenApi) ((ApiServiceFactory) androidx.activity.i_2.h(scope, "$this$single", params, "it",
                ApiServiceFactory.class, null, null)).create(PaymentTokenApi.class);
    }

    public PrimaryApiServiceProvider(final CoreModuleList coreModuleList) {
        super(2);
    }
}
