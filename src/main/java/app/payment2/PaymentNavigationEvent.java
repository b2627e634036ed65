/*
 * Events the payment screen raises for PaymentNavigationHandler to act on. Dismiss closes the
 * screen and PaymentCardOptionDialog opens options for one saved card. SelectPaymentPreference
 * chooses a payment preference type and ShowSnackbar shows a message. Every subtype except Dismiss
 * holds one field and defines equality, hashing and toString from that field alone. Two events of
 * the same type and value are therefore interchangeable. Dismiss is a singleton, which the handler
 * recognises by comparing with its instance.
 */
package app.payment2;


import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.PaymentPreferenceType;

import app.message.EmbeddedMessageViewState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentNavigationEvent {

    public static final class Dismiss extends PaymentNavigationEvent {
        /**
         * The handler tests for this event with an equality check against this instance, and
         * Dismiss defines no equals of its own.
         */
        public static final Dismiss instance = new Dismiss();
    }

    public static final class PaymentCardOptionDialog extends PaymentNavigationEvent {
        @NotNull
        public final CreditCard card;

        /**
         * A null card is rejected here by throwing, so the handler can read card without a check.
         */
        public PaymentCardOptionDialog(@NotNull CreditCard creditCard) {
            Intrinsics.checkNotNullParameter(creditCard, "card");
            this.card = creditCard;
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder h = new StringBuilder("PaymentCardOptionDialog(card=");
            h.append(this.card);
            h.append(')');
            return h.toString();
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentCardOptionDialog)) {
                return false;
            }
            PaymentCardOptionDialog other2 = (PaymentCardOptionDialog) other;
            // Equal when the wrapped cards are equal, so equality follows the card's own equals.
            return Intrinsics.areEqual(this.card, other2.card);
        }

        @Override
        public final int hashCode() {
            // Hashes only the card, matching equals.
            return this.card.hashCode();
        }
    }

    public static final class SelectPaymentPreference extends PaymentNavigationEvent {
        @NotNull
        public final PaymentPreferenceType paymentPreferenceType;

        public SelectPaymentPreference(@NotNull PaymentPreferenceType paymentPreferenceType) {
            Intrinsics.checkNotNullParameter(paymentPreferenceType, "paymentPreferenceType");
            this.paymentPreferenceType = paymentPreferenceType;
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder h = new StringBuilder("SelectPaymentPreference(paymentPreferenceType=");
            h.append(this.paymentPreferenceType);
            h.append(')');
            return h.toString();
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectPaymentPreference)) {
                return false;
            }
            // Compares the preference type by reference with ==, not equals.
            return this.paymentPreferenceType == ((SelectPaymentPreference) other).paymentPreferenceType;
        }

        @Override
        public final int hashCode() {
            return this.paymentPreferenceType.hashCode();
        }
    }

    public static final class ShowSnackbar extends PaymentNavigationEvent {
        @NotNull
        public final EmbeddedMessageViewState messageViewState;

        /**
         * Unlike the other event constructors, this one does not check its argument for null.
         */
        public ShowSnackbar(@NotNull EmbeddedMessageViewState embeddedMessageViewState) {
            this.messageViewState = embeddedMessageViewState;
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder h = new StringBuilder("ShowSnackbar(messageViewState=");
            h.append(this.messageViewState);
            h.append(')');
            return h.toString();
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowSnackbar)) {
                return false;
            }
            ShowSnackbar other2 = (ShowSnackbar) other;
            // Equality rests on the message view state's own equals.
            return Intrinsics.areEqual(this.messageViewState, other2.messageViewState);
        }

        @Override
        public final int hashCode() {
            return this.messageViewState.hashCode();
        }
    }
}
