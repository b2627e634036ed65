/*
 * Supplies AppConstantsApi to Koin by resolving the unqualified ServiceFactory binding and calling
 * its create with AppConstantsApi.class.
 */
package app.di;

import com.meldelia.levelup.core.net.api.AppConstantsApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AppConstantsApiProvider extends Lambda<AppConstantsApi> implements Function2<Scope, DefinitionParameters, AppConstantsApi> {
    public AppConstantsApiProvider(CoreModuleList coreModuleList) {
        // Arity two matches invoke's scope and parameters arguments.
        super(2);
    }

    /**
     * Unlike most factories in this package, no null checks are run and the parameters holder is
     * never read.
     */
    @Override
    public AppConstantsApi invoke(Scope scope, DefinitionParameters parametersHolder) {
        // Resolves the ServiceFactory from the scope and creates the API from it.
        return ((ServiceFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null)).create(AppConstantsApi.class);
    }
}
