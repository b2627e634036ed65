/*
 * Supplies UserAddressApi to Koin by resolving the unqualified ServiceFactory binding and calling
 * its create with UserAddressApi.class.
 */
package app.di;

import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.core.net.api.UserAddressApi;
import com.meldelia.levelup.di.CoreModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class UserAddressApiProvider extends Lambda<UserAddressApi> implements Function2<Scope, DefinitionParameters, UserAddressApi> {
    public UserAddressApiProvider(CoreModuleList coreModuleList) {
        // Arity two matches invoke's Scope and DefinitionParameters arguments.
        super(2);
    }

    /**
     * The arguments are not null-checked and the parameters holder is unused, so any parameters a
     * caller passes are ignored.
     */
    @Override
    public UserAddressApi invoke(Scope scope, DefinitionParameters parametersHolder) {
        // Resolves the ServiceFactory from the scope and creates the API from it.
        return ((ServiceFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null)).create(UserAddressApi.class);
    }
}
