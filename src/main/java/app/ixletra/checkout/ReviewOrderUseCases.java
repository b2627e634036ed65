/*
 * Bundles six review-order collaborators into one object; each is checked non-null at construction
 * and kept in a final field, and the class has no behaviour of its own.
 */
package app.ixletra.checkout;

import app.checkout.CheckoutStateHolder;
import app.checkout.ConfigUpdater;
import app.checkout.PendingAddressInteractor;
import app.checkout.StartOrderInteractor;
import app.checkout2.CartStateUseCase;
import orderreview.ReviewOrderData;

public final class ReviewOrderUseCases {
    public final ReviewOrderData cartUpdateChecker;
    public final CartStateUseCase cartUseCase;
    public final ConfigUpdater percentTipUseCase;
    public final PendingAddressInteractor updatePendingAddressUseCase;
    public final CheckoutStateHolder reviewOrderDefaultTipUseCase;
    public final StartOrderInteractor startOrderUseCase;

    public ReviewOrderUseCases(CheckoutStateHolder checkoutStateHolder, ReviewOrderData handlerContext, CartStateUseCase cartStateUseCase, ConfigUpdater configUpdater, StartOrderInteractor startOrderInteractor, PendingAddressInteractor pendingAddressInteractor) {
        // Each check is labelled with the field the value goes into, not the parameter name; the
        // first parameter, for example, is reported as reviewOrderDefaultTipUseCase.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkoutStateHolder, "reviewOrderDefaultTipUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handlerContext, "cartUpdateChecker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartStateUseCase, "cartUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configUpdater, "percentTipUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startOrderInteractor, "startOrderUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pendingAddressInteractor, "updatePendingAddressUseCase");
        // Assignments follow the field names rather than the parameter order, so any change to the
        // parameter list must still send each value to the same field.
        this.reviewOrderDefaultTipUseCase = checkoutStateHolder;
        this.cartUpdateChecker = handlerContext;
        this.cartUseCase = cartStateUseCase;
        this.percentTipUseCase = configUpdater;
        this.startOrderUseCase = startOrderInteractor;
        this.updatePendingAddressUseCase = pendingAddressInteractor;
    }
}
