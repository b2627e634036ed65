/*
 * Outcome of loading the cart together with past orders. It is Loading while in progress, Error
 * holding the failure, or Success pairing a cart state with an optional past-orders result. Error
 * and Success derive equals, hashCode and toString from their fields. Loading is one shared
 * instance without an equals override, so it matches only itself.
 */
package cart.results;

import app.checkout2.CartStateUseCase;
import app.jalnerio.SuggestedOrderStore;
import kotlin.jvm.internal.Intrinsics;

public abstract class CartAndOrdersState {

    public static final class Error extends CartAndOrdersState {

        /**
         * Required, because the constructor rejects null. That is why hashCode may dereference the
         * field directly.
         */
        public final Throwable exception;

        public Error(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Error(exception=");
            return builder.append(this.exception).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            return Intrinsics.areEqual(this.exception, ((Error) obj).exception);
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }
    }

    public static final class Loading extends CartAndOrdersState {

        public static final Loading instance = new Loading();
    }

    public static final class Success extends CartAndOrdersState {

        public final CartStateUseCase.CartState cartResult;

        /**
         * May be null when no past-orders result is supplied, and equals and hashCode both allow
         * for that.
         */
        public final SuggestedOrderStore.Result.Success pastOrdersResult;

        public Success(CartStateUseCase.CartState state, SuggestedOrderStore.Result.Success success) {
            // Only the cart state is checked. The null check reports the field name cartResult
            // rather than the parameter name state.
            Intrinsics.checkNotNullParameter(state, "cartResult");
            this.cartResult = state;
            this.pastOrdersResult = success;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Success(cartResult=");
            builder.append(this.cartResult);
            builder.append(", pastOrdersResult=");
            builder.append(this.pastOrdersResult);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            // Both fields must match under null-safe comparison, otherwise the result is false.
            if (!Intrinsics.areEqual(this.cartResult, success.cartResult) || !Intrinsics.areEqual(this.pastOrdersResult, success.pastOrdersResult)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is pastOrders + 31 × cart. For example, a cart hash of 2 and a pastOrders
            // hash of 5 give 5 + 62 = 67. A missing pastOrdersResult counts as zero.
            return (this.pastOrdersResult == null ? 0 : this.pastOrdersResult.hashCode()) + (this.cartResult.hashCode() * 31);
        }
    }
}
