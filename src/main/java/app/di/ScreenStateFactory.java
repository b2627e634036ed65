/*
 * Koin definition body that builds a DeliveryTracker from four scope lookups:
 * DeliveryConfiguration, ThemeColors, OrdersRepository and ApiCallWrapper.
 */
package app.di;

import config.DeliveryConfiguration;
import app.checkout2.DeliveryTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.api.OrdersRepository;
import app.zalvevel.ApiCallWrapper;
import ui.theme.ThemeColors;

public final class ScreenStateFactory extends Lambda implements Function2 {
    public static final ScreenStateFactory INSTANCE = new ScreenStateFactory();

    public ScreenStateFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right in argument order, so the first type that cannot be resolved
        // decides which error surfaces. None of the four takes a qualifier, and the incoming
        // parameters are not forwarded.
        return new DeliveryTracker((DeliveryConfiguration) scope.get(Reflection.getOrCreateKotlinClass(DeliveryConfiguration.class), null, null), (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null), (OrdersRepository) scope.get(Reflection.getOrCreateKotlinClass(OrdersRepository.class), null, null), (ApiCallWrapper) scope.get(Reflection.getOrCreateKotlinClass(ApiCallWrapper.class), null, null));
    }
}
