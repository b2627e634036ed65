/*
 * Supplies TicketApi to Koin by resolving the unqualified ServiceFactory binding and asking it to
 * create a TicketApi.
 */
package app.di;

import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.core.net.api.TicketApi;
import com.meldelia.levelup.di.CoreModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TicketApiProvider extends Lambda<TicketApi> implements Function2<Scope, DefinitionParameters, TicketApi> {
    public TicketApiProvider(CoreModuleList coreModuleList) {
        // Arity two matches the scope and parameters arguments of invoke.
        super(2);
    }

    /**
     * No null checks are made on the arguments and the parameters holder is never read.
     */
    @Override // kotlin.jvm.functions.Function2
    public TicketApi invoke(Scope scope, DefinitionParameters parametersHolder) {
        // Resolves the ServiceFactory from the scope and creates the API from it.
        return ((ServiceFactory) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null)).create(TicketApi.class);
    }
}
