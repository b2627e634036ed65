/*
 * Groups three use cases, stored as cartUseCase, commitPendingAddressUseCase and
 * pendingAddressUseCase, and defines PendingAddressResult, whose cases are Loading, Success, or
 * ErrorState carrying the failure. The constructor rejects null dependencies and only stores them;
 * no method here calls them.
 */
package app.checkout;

import app.checkout2.CartStateUseCase;
import app.checkout2.CheckoutUseCase;
import app.checkout2.UserAddressUpdater;

import kotlin.jvm.internal.Intrinsics;

public final class PendingAddressInteractor {
    public final CartStateUseCase cartUseCase;
    public final CheckoutUseCase commitPendingAddressUseCase;
    public final UserAddressUpdater pendingAddressUseCase;

    public PendingAddressInteractor(CartStateUseCase cartStateUseCase, CheckoutUseCase checkoutUseCase, UserAddressUpdater userAddressUpdater) {
        Intrinsics.checkNotNullParameter(cartStateUseCase, "cartUseCase");
        Intrinsics.checkNotNullParameter(checkoutUseCase, "commitPendingAddressUseCase");
        Intrinsics.checkNotNullParameter(userAddressUpdater, "pendingAddressUseCase");
        this.cartUseCase = cartStateUseCase;
        this.commitPendingAddressUseCase = checkoutUseCase;
        this.pendingAddressUseCase = userAddressUpdater;
    }

    /**
     * Loading and Success are shared singletons without their own equals, so they compare by
     * identity; only ErrorState has value equality.
     */
    public static abstract class PendingAddressResult {

        public static final class Loading extends PendingAddressResult {
            public static final Loading instance = new Loading();
        }

        public static final class Success extends PendingAddressResult {
            public static final Success instance = new Success();
        }

        public static final class ErrorState extends PendingAddressResult {
            public final Throwable exception;

            public ErrorState(Throwable exception) {
                super();
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            public String toString() {
                return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
            }

            /**
             * Equality delegates to the exception's equals; Throwable does not override
             * Object.equals, so two ErrorStates are equal only when they wrap the same exception
             * object.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ErrorState)) {
                    return false;
                }
                return Intrinsics.areEqual(this.exception, ((ErrorState) obj).exception);
            }

            public int hashCode() {
                return this.exception.hashCode();
            }
        }
    }
}
