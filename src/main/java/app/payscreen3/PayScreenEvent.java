/*
 * Value types for the pay screen's view events, each carrying one user choice or the refresh flag.
 * PayScreenViewModel.dispatchViewEvent pushes them into its event subject. A newer RefreshEvent
 * replaces the pipeline of an older one, while tip and preference events are each processed
 * alongside. Each subclass compares and hashes by its single field, so two events built from the
 * same value are equal.
 */
package app.payscreen3;

import com.meldelia.levelup.core.model.MonetaryValue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no state of its own; the nested classes carry the data.
 */
public abstract class PayScreenEvent {

    public static final class RefreshEvent extends PayScreenEvent {
        /**
         * Passed through RefreshMapper to startQrCodeScan. When true, a successful token fetch
         * yields a Tutorial state instead of loading the payment summary.
         */
        public final boolean showTutorial;

        public RefreshEvent(boolean showTutorial) {
            this.showTutorial = showTutorial;
        }

        @Override
        public final String toString() {
            // Prints the short name without Event, e.g. Refresh(showTutorial=true).
            return "Refresh(showTutorial=" + this.showTutorial + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RefreshEvent)) {
                return false;
            }
            RefreshEvent event = (RefreshEvent) other;
            if (this.showTutorial != event.showTutorial) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // 1 for true and 0 for false, so equal events hash alike.
            return this.showTutorial ? 1 : 0;
        }
    }

    public static final class UpdateCustomTipEvent extends PayScreenEvent {
        /**
         * Passed unchanged into TipState.UpdateCustomTip; equals compares it through
         * Intrinsics.areEqual, which accepts null on either side.
         */
        public final MonetaryValue customTip;

        public UpdateCustomTipEvent(MonetaryValue customTip) {
            this.customTip = customTip;
        }

        @Override
        public final String toString() {
            return "UpdateCustomTip(customTip=" + customTip + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateCustomTipEvent)) {
                return false;
            }
            UpdateCustomTipEvent event = (UpdateCustomTipEvent) other;
            return Intrinsics.areEqual(customTip, event.customTip);
        }

        @Override
        public final int hashCode() {
            return customTip.hashCode();
        }
    }

    public static final class UpdatePaymentPreferenceEvent extends PayScreenEvent {
        /**
         * Becomes an UpdatePreference action sent through the preference store. When the store
         * reports Done, a new QR scan starts without the tutorial.
         */
        public final boolean selectedCheckInForLoyaltyOnly;

        public UpdatePaymentPreferenceEvent(boolean selectedCheckInForLoyaltyOnly) {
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
            if (!(other instanceof UpdatePaymentPreferenceEvent)) {
                return false;
            }
            UpdatePaymentPreferenceEvent event = (UpdatePaymentPreferenceEvent) other;
            if (selectedCheckInForLoyaltyOnly != event.selectedCheckInForLoyaltyOnly) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return selectedCheckInForLoyaltyOnly ? 1 : 0;
        }
    }

    public static final class UpdateTipEvent extends PayScreenEvent {
        /**
         * Copied into TipState.UpdateTip. Integer.hashCode returns the value itself, so a tip of
         * 15 hashes to 15.
         */
        public final int tip;

        public UpdateTipEvent(int tip) {
            this.tip = tip;
        }

        @Override
        public final String toString() {
            return "UpdateTip(tip=" + tip + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateTipEvent)) {
                return false;
            }
            UpdateTipEvent event = (UpdateTipEvent) other;
            return tip == event.tip;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(tip);
        }
    }
}
