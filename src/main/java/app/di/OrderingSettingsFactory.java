/*
 * Creates an OrderingSettings for Koin from the value ConfigurationStorages.get returns for the
 * calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.config.OrderingSettings;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class OrderingSettingsFactory extends Lambda<OrderingSettings> implements Function2<Scope, DefinitionParameters, OrderingSettings> {
    /**
     * Stateless, so one instance is shared as the definition function.
     */
    public static final OrderingSettingsFactory INSTANCE = new OrderingSettingsFactory();

    public OrderingSettingsFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final OrderingSettings invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A new OrderingSettings is made per call; only what ConfigurationStorages.get returns
        // decides whether instances share underlying data.
        return new OrderingSettings(ConfigurationStorages.get(scope));
    }
}
