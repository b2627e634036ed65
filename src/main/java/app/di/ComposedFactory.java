/*
 * Builds a new CompletedOrdersSource on each call from an IxleTraRepository and an
 * OrderStatusUseCase looked up in the Koin scope, after checking both invoke arguments for null.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.jalnerio.CompletedOrdersSource;
import app.orderstatus.OrderStatusUseCase;
import org.koin.core.parameter.DefinitionParameters;
import app.zalvevel.IxleTraRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ComposedFactory extends Lambda implements Function2 {
    /**
     * Stateless shared instance.
     */
    public static final ComposedFactory INSTANCE = new ComposedFactory();

    @Override
    public final Object invoke(final Object arg, final Object arg2) {
        Scope scope = (Scope) arg;
        DefinitionParameters params = (DefinitionParameters) arg2;
        // The null checks run before any lookup, so a null argument fails with its own parameter
        // name instead of failing inside Koin.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // IxleTraRepository comes first and OrderStatusUseCase second, matching the
        // constructor. Both are resolved by class alone.
        return new CompletedOrdersSource(
                (IxleTraRepository) scope.get(Reflection.getOrCreateKotlinClass(IxleTraRepository.class), null, null),
                (OrderStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(OrderStatusUseCase.class), null, null)
        );
    }

    public ComposedFactory() {
        // Arity 2 matches Function2.
        super(2);
    }
}
