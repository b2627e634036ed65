/*
 * Koin factory body that produces a CartResetUseCase from three unqualified lookups on the
 * receiving scope: IxleTraConfigurationDao, CartItemDao and ThemeColors. If any of them is not
 * registered, creation stops with Koin's resolution error.
 */
package app.orderprocessing;

import app.campaign.CartItemDao;
import app.campaign.IxleTraConfigurationDao;

import checkout.CartResetUseCase;

import ui.theme.ThemeColors;

import kotlin.jvm.internal.Reflection;

public final class OrderConveyanceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final OrderConveyanceFactory instance = new OrderConveyanceFactory();

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        // The definition parameters are null-checked but never read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Java evaluates these arguments left to right. For example, when CartItemDao cannot be
        // resolved, IxleTraConfigurationDao has already been obtained.
        return new CartResetUseCase(
                (IxleTraConfigurationDao) scope.get(Reflection.getOrCreateKotlinClass(IxleTraConfigurationDao.class), null, null),
                (CartItemDao) scope.get(Reflection.getOrCreateKotlinClass(CartItemDao.class), null, null),
                (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }

    public OrderConveyanceFactory() {
        super(2);
    }
}
