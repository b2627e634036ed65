package app.di;

import app.di.parameter.ParametersHolder;
import app.di.scope.Scope;
import com.meldelia.levelup.core.net.api.DowngradeAccessTokenApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for DowngradeAccessTokenApi. The constructor argument is discarded.
 */
public final class ApiServiceProvider extends Lambda implements Function2 {

    public ApiServiceProvider(final CoreModuleList coreModuleList) {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // All casts and the lookup happen in one expression, so a wrong type throws
        // ClassCastException.
        return ((ServiceFactory) androidx.activity.i_2.h((Scope) obj, "$this$single", (ParametersHolder) obj2, "it", ServiceFactory.class, null, null)).create(DowngradeAccessTokenApi.class);
    }
}
