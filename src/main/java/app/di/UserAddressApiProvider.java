package app.di;

import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.core.net.api.UserAddressApi;
import com.meldelia.levelup.di.CoreModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import parameters.ParametersHolder;
import scope.Scope;

/**
 * Single-scoped provider for UserAddressApi, created by the unqualified ServiceFactory in the
 * scope.
 */
public final class UserAddressApiProvider extends Lambda implements Function2<Scope, ParametersHolder, UserAddressApi> {
    /**
     * The module list argument is never stored.
     */
    public UserAddressApiProvider(CoreModuleList coreModuleList) {
        super(2);
    }

    @Override
    public UserAddressApi invoke(Scope scope, ParametersHolder parametersHolder) {
        // Resolves the ServiceFactory from the scope and creates the API from it.
        return ((ServiceFactory) androidx.activity.i_2.h(scope, "$this$single", parametersHolder, "it", ServiceFactory.class, null, null)).create(UserAddressApi.class);
    }
}
