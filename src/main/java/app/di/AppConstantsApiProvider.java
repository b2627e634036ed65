package app.di;

import com.meldelia.levelup.core.net.api.AppConstantsApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import parameters.ParametersHolder;
import scope.Scope;

/**
 * Single-scoped provider for AppConstantsApi, created by the scope's unqualified ServiceFactory.
 */
public final class AppConstantsApiProvider extends Lambda implements Function2<Scope, ParametersHolder, AppConstantsApi> {
    /**
     * The module list argument is never stored; 2 is the Function2 arity.
     */
    public AppConstantsApiProvider(CoreModuleList coreModuleList) {
        super(2);
    }

    @Override
    public AppConstantsApi invoke(Scope scope, ParametersHolder parametersHolder) {
        // Resolves the ServiceFactory from the scope and creates the API from it.
        return ((ServiceFactory) androidx.activity.i_2.h(scope, "$this$single", parametersHolder, "it", ServiceFactory.class, null, null)).create(AppConstantsApi.class);
    }
}
