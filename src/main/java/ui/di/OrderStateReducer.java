package ui.di;

import androidx.activity.j_2;

import app.screen.OrderConfirmationSupportScreen;
import app.state.ScreenStateMapper;

import i20.a_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

/**
 * Factory for the view state reducer. It builds a ScreenStateMapper from the screen passed as
 * parameter 0.
 */
public final class OrderStateReducer extends Lambda implements Function2<Scope, a_2, ScreenStateMapper> {
    public static final OrderStateReducer INSTANCE = new OrderStateReducer();

    public OrderStateReducer() {
        super(2);
    }

    @Override
    public final ScreenStateMapper invoke(Scope $this$viewStateReducer, a_2 $dstr$screen) {
        // Parameter 0 must be an OrderConfirmationSupportScreen, or the cast throws.
        OrderConfirmationSupportScreen screen = (OrderConfirmationSupportScreen) j_2.f($this$viewStateReducer, "$this$viewStateReducer", $dstr$screen,
                "<name for destructuring parameter 0>", OrderConfirmationSupportScreen.class, 0);
        return new ScreenStateMapper(screen);
    }
}
