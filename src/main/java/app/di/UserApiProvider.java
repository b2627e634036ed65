package app.di;

import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.core.net.api.UserApi;
import com.meldelia.levelup.di.CoreModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import parameters.ParametersHolder;
import scope.Scope;

/**
 * Single-scoped provider for UserApi, created by the scope's unqualified ServiceFactory.
 */
public final class UserApiProvider extends Lambda implements Function2<Scope, ParametersHolder, UserApi> {
    /**
     * The module list argument is never stored.
     */
    public UserApiProvider(CoreModuleList coreModuleList) {
        super(2);
    }

    @Override
    public UserApi invoke(Scope scope, ParametersHolder parametersHolder) {
        // Resolves the ServiceFactory from the scope and creates the API from it.
        return ((ServiceFactory) androidx.activity.i_2.h(scope, "$this$single", parametersHolder, "it", ServiceFactory.class, null, null)).create(UserApi.class);
    }
}
