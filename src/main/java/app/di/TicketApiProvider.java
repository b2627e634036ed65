package app.di;

import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.core.net.api.TicketApi;
import com.meldelia.levelup.di.CoreModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import parameters.ParametersHolder;
import scope.Scope;

/**
 * Single-scoped provider for TicketApi. It needs an unqualified ServiceFactory binding in the
 * scope, such as the one ApiClientModule registers.
 */
public final class TicketApiProvider extends Lambda implements Function2<Scope, ParametersHolder, TicketApi> {
    /**
     * The module list argument is never stored; 2 is the Lambda arity for Function2.
     */
    public TicketApiProvider(CoreModuleList coreModuleList) {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public TicketApi invoke(Scope scope, ParametersHolder parametersHolder) {
        // Resolves the ServiceFactory from the scope and creates the API from it.
        return ((ServiceFactory) androidx.activity.i_2.h(scope, "$this$single", parametersHolder, "it", ServiceFactory.class, null, null)).create(TicketApi.class);
    }
}
