/*
 * Defines the events a wallet screen sends to its view model: a refresh that carries no data, and
 * two card actions that each carry the card they act on. Equality and hashing of the card events
 * rest only on the card, so two events of the same kind for equal cards compare equal.
 */
package app.funds;

import com.meldelia.levelup.core.model.CreditCard;

import kotlin.jvm.internal.Intrinsics;

public abstract class WalletViewEvent {

    public static final class DeletePayment extends WalletViewEvent {
        public final CreditCard card;

        public DeletePayment(CreditCard card) {
            super();
            // A null card fails here, before the field is set, which is what lets hashCode call
            // the card without a null check.
            Intrinsics.checkNotNullParameter(card, "card");
            this.card = card;
        }

        public String toString() {
            StringBuilder h = new StringBuilder("DeletePayment(card=");
            h.append(this.card);
            h.append(')');
            return h.toString();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only another DeletePayment can be equal, so a SetDefaultPayment for the same card
            // never is.
            if (!(other instanceof WalletViewEvent.DeletePayment)) {
                return false;
            }
            WalletViewEvent.DeletePayment deletePayment = (WalletViewEvent.DeletePayment) other;
            return Intrinsics.areEqual(this.card, deletePayment.card);
        }

        public int hashCode() {
            return this.card.hashCode();
        }
    }

    public static final class Refresh extends WalletViewEvent {
        /**
         * With the constructor private, this shared instance is the only Refresh there is.
         */
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
            super();
        }
    }

    public static final class SetDefaultPayment extends WalletViewEvent {
        public final CreditCard card;

        public SetDefaultPayment(CreditCard card) {
            super();
            Intrinsics.checkNotNullParameter(card, "card");
            this.card = card;
        }

        public String toString() {
            StringBuilder h = new StringBuilder("SetDefaultPayment(card=");
            h.append(this.card);
            h.append(')');
            return h.toString();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WalletViewEvent.SetDefaultPayment)) {
                return false;
            }
            WalletViewEvent.SetDefaultPayment setDefaultPayment = (WalletViewEvent.SetDefaultPayment) other;
            return Intrinsics.areEqual(this.card, setDefaultPayment.card);
        }

        public int hashCode() {
            return this.card.hashCode();
        }
    }

}
