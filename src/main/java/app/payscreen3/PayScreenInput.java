package app.payscreen3;

public abstract class PayScreenInput {
    public static final class InitializeInput extends PayScreenInput {
        /**
         * Copied straight into LoyaltyState.Initialize; no store call is made.
         */
        public final boolean checkInForLoyaltyOnly;

        public InitializeInput(boolean checkInForLoyaltyOnly) {
            this.checkInForLoyaltyOnly = checkInForLoyaltyOnly;
        }

        @Override
        public final String toString() {
            // Printed as Initialize, without Input, e.g. Initialize(checkInForLoyaltyOnly=false).
            return "Initialize(checkInForLoyaltyOnly=" + checkInForLoyaltyOnly + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InitializeInput)) {
                return false;
            }
            InitializeInput input = (InitializeInput) other;
            if (checkInForLoyaltyOnly != input.checkInForLoyaltyOnly) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return checkInForLoyaltyOnly ? 1 : 0;
        }
    }

    public static final class UpdatePaymentPreferenceInput extends PayScreenInput {
        /**
         * Sent to the store as UpdatePreference; if the store answers Completed, this same value
         * appears in LoyaltyState.Updating.
         */
        public final boolean selectedCheckInForLoyaltyOnly;

        public UpdatePaymentPreferenceInput(boolean selectedCheckInForLoyaltyOnly) {
            this.selectedCheckInForLoyaltyOnly = selectedCheckInForLoyaltyOnly;
        }

        @Override
        public final String toString() {
            return "UpdatePaymentPreference(selectedCheckInForLoyaltyOnly=" + selectedCheckInForLoyaltyOnly + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdatePaymentPreferenceInput)) {
                return false;
            }
            UpdatePaymentPreferenceInput input = (UpdatePaymentPreferenceInput) other;
            if (selectedCheckInForLoyaltyOnly != input.selectedCheckInForLoyaltyOnly) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return selectedCheckInForLoyaltyOnly ? 1 : 0;
        }
    }
}
