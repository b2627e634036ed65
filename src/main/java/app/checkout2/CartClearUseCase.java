/*
 * Clears the cart through CartManager for each incoming Action and emits the Result singleton once
 * each refresh finishes. Every Action carries all three flags set to true, so each action asks
 * refreshCart to clear the ready time, the special instructions and the last cart.
 */
package app.checkout2;

import app.zalvevel.CartManager;

public final class CartClearUseCase {
    public static final class Action {
        public final boolean clearLastCart;
        public final boolean clearSelectedReadyTime;
        public final boolean clearSpecialInstructions;

        // The arguments are ignored; every flag is set to true.
        public Action(boolean clearLastCart, boolean clearSelectedReadyTime, boolean clearSpecialInstructions, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.clearLastCart = true;
            this.clearSelectedReadyTime = true;
            this.clearSpecialInstructions = true;
        }

        public Action() {
            this(false, false, false, 7, null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CartClearUseCase.Action)) {
                return false;
            }
            CartClearUseCase.Action action = (CartClearUseCase.Action) obj;
            if (this.clearLastCart != action.clearLastCart) {
                return false;
            }
            if (this.clearSelectedReadyTime != action.clearSelectedReadyTime) {
                return false;
            }
            if (this.clearSpecialInstructions != action.clearSpecialInstructions) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Because every flag is always true, every Action hashes to ((1*31)+1)*31+1 = 993 and
            // all Actions are equal to each other.
            int result = (this.clearLastCart ? 1 : 0) * 31;
            result = (result + (this.clearSelectedReadyTime ? 1 : 0)) * 31;
            return result + (this.clearSpecialInstructions ? 1 : 0);
        }

        @Override
        public String toString() {
            final StringBuilder stringBuilder = new StringBuilder("Action(clearLastCart=");
            stringBuilder.append(this.clearLastCart);
            stringBuilder.append(", clearSelectedReadyTime=");
            stringBuilder.append(this.clearSelectedReadyTime);
            stringBuilder.append(", clearSpecialInstructions=");
            stringBuilder.append(this.clearSpecialInstructions);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    public static final class Result {
        /**
         * Single shared Result with no fields; it only signals that a clear finished.
         */
        public static final Result instance = new Result();
    }

    public final CartManager cartRepository;

    public CartClearUseCase(CartManager cartManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartManager, "cartRepository");
        this.cartRepository = cartManager;
    }

    /**
     * switchMap drops a refresh that is still running when a new Action arrives. refreshCart takes
     * the flags in the order ready time, special instructions, last cart, which differs from the
     * field order. A refreshCart failure is not caught here, so it ends the output stream with an
     * error.
     */
    public final io.reactivex.ObservableTransformer<Action, Result> clearCart() {
        return source -> source.switchMap(action -> this.cartRepository.refreshCart(action.clearSelectedReadyTime, action.clearSpecialInstructions, action.clearLastCart).andThen(io.reactivex.Observable.just(Result.instance)));
    }
}
