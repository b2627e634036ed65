/*
 * Koin factory that builds a ScreenStateMapper for one OrderConfirmationSupportScreen.
 * SupportModuleDefinition registers it as a ViewStateMapper under viewStateReducerKey. The screen
 * arrives as parameter 0 through ActivityStoreProvider, and a new mapper is made on each
 * resolution.
 */
package ui.di;


import app.screen.OrderConfirmationSupportScreen;
import app.state.ScreenStateMapper;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class OrderStateReducer extends Lambda<ScreenStateMapper> implements Function2<Scope, DefinitionParameters, ScreenStateMapper> {
    public static final OrderStateReducer INSTANCE = new OrderStateReducer();

    public OrderStateReducer() {
        super(2);
    }

    @Override
    public final ScreenStateMapper invoke(Scope $this$viewStateReducer, DefinitionParameters $dstr$screen) {
        // Resolution fails if parameter 0 is missing or is not an OrderConfirmationSupportScreen.
        OrderConfirmationSupportScreen screen = (OrderConfirmationSupportScreen) $dstr$screen.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderConfirmationSupportScreen.class));
        return new ScreenStateMapper(screen);
    }
}
