/*
 * Koin factory for the transaction history view-state mapper. It checks its parameters but does
 * not use them. It resolves HomeFeatureFlags from the scope with no qualifier or parameters and
 * returns a new OrdersViewStateMapper built on those flags. Because it is registered as a factory,
 * every lookup gets a new mapper.
 */
package transactionhistory;

import app.config.HomeFeatureFlags;
import app.orders.OrdersViewStateMapper;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TransactionHistoryStateReducerFactory extends Lambda implements Function2 {
    public static final TransactionHistoryStateReducerFactory INSTANCE = new TransactionHistoryStateReducerFactory();

    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Object featureFlags = scope.get(Reflection.getOrCreateKotlinClass(HomeFeatureFlags.class), null, null);
        return new OrdersViewStateMapper((HomeFeatureFlags) featureFlags);
    }

    public TransactionHistoryStateReducerFactory() {
        super(2);
    }
}
