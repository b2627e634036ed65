/*
 * Holds three checkout collaborators, each null-checked at construction, and defines
 * CheckoutUiState, which pairs the latest start-order result with a validation count.
 * CheckoutStateReducer's accumulator folds each new result into a CheckoutUiState. It starts from
 * the no-argument state of Loading with count 0 and adds one for each success. CheckoutUiState
 * fields are final and compared by value.
 */
package app.checkout;


import app.checkout2.OrderConfigurator;
import app.evvevo.IxleTraPreferences;

import ordering.TipCalculator;

public final class CheckoutStateHolder {
    public final OrderConfigurator updateUseCase;
    public final TipCalculator tipHelper;
    public final IxleTraPreferences checkoutConfiguration;

    public CheckoutStateHolder(OrderConfigurator updateUseCase, TipCalculator tipHelper, IxleTraPreferences checkoutConfiguration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateUseCase, "updateUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tipHelper, "tipHelper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkoutConfiguration, "checkoutConfiguration");
        this.updateUseCase = updateUseCase;
        this.tipHelper = tipHelper;
        this.checkoutConfiguration = checkoutConfiguration;
    }

    /**
     * Two states are equal only when both the result and the count match, so the same result with
     * a different count is a different state.
     */
    public static final class CheckoutUiState {
        public final StartOrderInteractor.StartOrderResult result;
        public final int validationCount;

        public CheckoutUiState(StartOrderInteractor.StartOrderResult result, int validationCount) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
            this.validationCount = validationCount;
        }

        @Override
        public final String toString() {
            return new StringBuilder("State(result=").append(result).append(", validationCount=").append(validationCount).append(
                    ')').toString();
        }

        /**
         * The state before any result arrives: the shared Loading instance with a count of 0.
         */
        public CheckoutUiState() {
            this(StartOrderInteractor.StartOrderResult.Loading.instance, 0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CheckoutUiState)) {
                return false;
            }
            CheckoutUiState other = (CheckoutUiState) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(result, other.result)) {
                return false;
            }
            return validationCount == other.validationCount;
        }

        @Override
        public final int hashCode() {
            // Example: a result hash of 2 and a count of 3 gives 2 * 31 + 3 = 65.
            int resultHash = result.hashCode() * 31;
            return Integer.hashCode(validationCount) + resultHash;
        }
    }
}
