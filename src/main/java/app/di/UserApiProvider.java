/*
 * Supplies UserApi to Koin by resolving the unqualified ServiceFactory binding and having it
 * create the UserApi object.
 */
package app.di;

import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.core.net.api.UserApi;
import com.meldelia.levelup.di.CoreModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class UserApiProvider extends Lambda<UserApi> implements Function2<Scope, DefinitionParameters, UserApi> {
    /**
     * Declares arity two for the Kotlin Lambda base.
     */
    public UserApiProvider(CoreModuleList coreModuleList) {
        super(2);
    }

    /**
     * No null checks run and the parameters holder is never read.
     */
    @Override
    public UserApi invoke(Scope scope, DefinitionParameters parametersHolder) {
        // Resolves the ServiceFactory from the scope and creates the API from it.
        return ((ServiceFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null)).create(UserApi.class);
    }
}
