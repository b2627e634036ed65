/*
 * Builds a StartOrderInteractor on each call from three dependencies resolved by class in the Koin
 * scope.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.checkout.StartOrderInteractor;
import org.koin.core.parameter.DefinitionParameters;
import app.zalvevel.OrderStatusRepository;
import app.zalvevel.ViewableOrderRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import ui.theme.ThemeColors;

public final class SessionFactory extends Lambda implements Function2 {
    public static final SessionFactory INSTANCE = new SessionFactory();

    @Override
    public final Object invoke(final Object arg, final Object arg2) {
        Scope scope = (Scope) arg;
        DefinitionParameters params = (DefinitionParameters) arg2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // Both checks run before any lookup.
        Intrinsics.checkNotNullParameter(params, "it");
        // Lookups go left to right: ThemeColors, OrderStatusRepository, ViewableOrderRepository.
        // If any one is missing, the interactor is not built.
        return new StartOrderInteractor(
                (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null),
                (OrderStatusRepository) scope.get(Reflection.getOrCreateKotlinClass(OrderStatusRepository.class), null, null),
                (ViewableOrderRepository) scope.get(Reflection.getOrCreateKotlinClass(ViewableOrderRepository.class), null, null)
        );
    }

    public SessionFactory() {
        // Arity 2 matches Function2.
        super(2);
    }
}
