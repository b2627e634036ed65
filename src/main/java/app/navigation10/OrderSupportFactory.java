/*
 * Stateless factory for an OrderConfirmationSupportScreen: each invoke casts and null-checks the
 * screen, then returns a new OrderConfirmationSupportFragment.
 */
package app.navigation10;

import app.screen.OrderConfirmationSupportScreen;
import com.meldelia.levelup.ui.screen.completedorder.support.view.OrderConfirmationSupportFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderSupportFactory extends Lambda implements Function1 {
    /**
     * The class has no fields, so this one instance is reused by all callers.
     */
    public static final OrderSupportFactory INSTANCE = new OrderSupportFactory();

    public OrderSupportFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OrderConfirmationSupportScreen) obj, "it");
        return new OrderConfirmationSupportFragment();
    }
}
