/*
 * Supplies a singleton two-argument function that builds a CompletedOrderStateMapper from a
 * dependency scope and definition parameters. Its four constructor arguments are resolved by type
 * from the scope. The parameters are checked for null but otherwise unused.
 */
package app.viewstate;

import app.config.OrderingSettings;
import app.delivery.format.DeliveryProgressHelper;
import app.delivery.format.DeliveryTimeFormatter;
import app.completedorder.mapping.CompletedOrderStateMapper;
import config.DeliveryConfiguration;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateReducer extends Lambda implements Function2 {
    public static final ViewStateReducer INSTANCE = new ViewStateReducer();

    public ViewStateReducer() {
        // Arity 2 matches the Function2 contract of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters injectionParameters = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(injectionParameters, "it");
        // Each lookup passes no qualifier and no parameters, so it resolves the unqualified
        // definition of that type. The lookups run in constructor argument order.
        return new CompletedOrderStateMapper((DeliveryConfiguration) scope.get(Reflection.getOrCreateKotlinClass(DeliveryConfiguration.class), null, null), (DeliveryTimeFormatter) scope.get(Reflection.getOrCreateKotlinClass(DeliveryTimeFormatter.class), null, null), (DeliveryProgressHelper) scope.get(Reflection.getOrCreateKotlinClass(DeliveryProgressHelper.class), null, null), (OrderingSettings) scope.get(Reflection.getOrCreateKotlinClass(OrderingSettings.class), null, null));
    }
}
