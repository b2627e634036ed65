package app.cart2;

import app.checkout2.SwitchingActionFunction;
import com.meldelia.levelup.core.net.api.SwitchingRxCallbacks;

import jz.q_2;
import jz.r_2;

/**
 * Passes each upstream value through the cart action function, then through callbacks that also
 * get the event source and cart actions.
 */
public final class CartEventTransformer implements r_2 {
    public final CartActions cartUpdateSource;
    public final jz.l_2 eventSource;

    public CartEventTransformer(CartActions cartUpdateSource, jz.l_2 eventSource) {
        this.cartUpdateSource = cartUpdateSource;
        this.eventSource = eventSource;
    }

    @Override
    public final q_2 e(jz.l_2 upstream) {
        CartActions cartUpdateSource = this.cartUpdateSource;
        jz.l_2 eventSource = this.eventSource;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartUpdateSource, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventSource, "$eventSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Both steps use switchMap, so a new upstream value drops the inner stream still running
        // for the previous one.
        return upstream.switchMap(new SwitchingActionFunction(cartUpdateSource, 22)).switchMap(new SwitchingRxCallbacks(eventSource, cartUpdateSource, 4));
    }
}
