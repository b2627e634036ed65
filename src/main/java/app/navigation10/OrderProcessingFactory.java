/*
 * Stateless factory for an OrderProcessingScreen: each invoke casts and null-checks the screen,
 * then returns a new OrderProcessingFragment, so fragments are never reused across calls.
 */
package app.navigation10;

import app.screen.OrderProcessingScreen;
import com.meldelia.levelup.ui.screen.checkout.orderprocessing.view.OrderProcessingFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderProcessingFactory extends Lambda implements Function1 {
    /**
     * The class holds no state, so one instance is shared.
     */
    public static final OrderProcessingFactory INSTANCE = new OrderProcessingFactory();

    public OrderProcessingFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OrderProcessingScreen) obj, "it");
        return new OrderProcessingFragment();
    }
}
