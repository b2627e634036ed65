/*
 * RxJava two-argument function with two behaviours, chosen by an integer kind. ACCUMULATOR (0)
 * takes a CheckoutUiState and a StartOrderResult and returns the next state. CART_REDUCER (1)
 * takes two CartUpdate values and returns a new update built from the newer one's cart. Neither
 * branch changes its inputs; each builds and returns a new object.
 */
package app.checkout;

import com.meldelia.levelup.core.model.ixletra.Cart;

import app.cart2.CartUpdater;

public final class CheckoutStateReducer implements io.reactivex.functions.BiFunction {
    public static final CheckoutStateReducer ACCUMULATOR = new CheckoutStateReducer(0);
    public static final CheckoutStateReducer CART_REDUCER = new CheckoutStateReducer(1);
    /**
     * Selects the branch in apply: 0 for the accumulator, and any other value for the cart
     * reducer.
     */
    public final int kind;

    @Override
    public final Object apply(Object o, Object o1) {
        // Kind 0 folds each result into the UI state; any other kind keeps only the latest cart.
        switch (kind) {
            case 0:
                {
                    CheckoutStateHolder.CheckoutUiState acc = (CheckoutStateHolder.CheckoutUiState) o;
                    StartOrderInteractor.StartOrderResult current = (StartOrderInteractor.StartOrderResult) o1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acc, "acc");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "current");
                    CheckoutStateHolder.CheckoutUiState next;
                    // Only a success raises the count. From count 2, a SuccessState gives 3, while
                    // Loading or any other result keeps 2 but still replaces the stored result.
                    if (current instanceof StartOrderInteractor.StartOrderResult.SuccessState) {
                        next = new CheckoutStateHolder.CheckoutUiState(current, acc.validationCount + 1);
                    } else {
                        int validationCount = acc.validationCount;
                        next = new CheckoutStateHolder.CheckoutUiState(current, validationCount);
                    }
                    return next;
                }
            default:
                {
                    CartUpdater.CartUpdate previous = (CartUpdater.CartUpdate) o;
                    CartUpdater.CartUpdate current = (CartUpdater.CartUpdate) o1;
                    // The previous update is only checked for null; its contents are not used.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previous, "<anonymous parameter 0>");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "current");
                    Cart cart = current.cart;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart, "cart");
                    // Rebuilds the update from the cart alone, passing null as the second
                    // constructor argument, so nothing but the cart is taken from current.
                    return new CartUpdater.CartUpdate(cart, null);
                }
        }
    }

    public CheckoutStateReducer(int kind) {
        this.kind = kind;
    }
}
