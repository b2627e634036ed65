/*
 * Builds a new OrdersStateFactory from the unqualified OrdersSettings and ContextHolder in the
 * resolving scope. SelbeRenModule binds the result unqualified, and SelbeRenViewStateReducer pulls
 * it in.
 */
package selberen;

import app.ordering.ContextHolder;
import org.koin.core.scope.Scope;
import menu2.OrdersSettings;
import app.menu.landing.OrdersStateFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OrderDetailsStoreFactory extends Lambda implements Function2 {
    public static final OrderDetailsStoreFactory INSTANCE = new OrderDetailsStoreFactory();

    public OrderDetailsStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The ContextHolder comes from ContextAwareFactory, so this chain ends at the scope's
        // unqualified Context. If that Context is missing, the lookup fails here.
        return new OrdersStateFactory((OrdersSettings) scope.get(Reflection.getOrCreateKotlinClass(OrdersSettings.class), null, null), (ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null));
    }
}
