/*
 * Stateless factory for an OrderConfirmationReceiptScreen: each invoke casts and null-checks the
 * screen, then returns a new OrderConfirmationReceiptFragment without handing it any screen data.
 */
package app.navigation10;

import app.screen.OrderConfirmationReceiptScreen;
import com.meldelia.levelup.ui.screen.completedorder.receipt.view.OrderConfirmationReceiptFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderConfirmationReceiptFactory extends Lambda implements Function1 {
    /**
     * The class has no fields, so this shared instance is all that callers need.
     */
    public static final OrderConfirmationReceiptFactory INSTANCE = new OrderConfirmationReceiptFactory();

    public OrderConfirmationReceiptFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OrderConfirmationReceiptScreen) obj, "it");
        return new OrderConfirmationReceiptFragment();
    }
}
