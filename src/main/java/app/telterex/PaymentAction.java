/*
 * Closed set of user actions sent to the payment card sheet: promoting a chosen credit card, or
 * dismissing. PromoteCard is a value type compared and hashed by its card; Dismiss is a singleton
 * without its own equals, so it compares by identity. TelteRexViewModel also uses Dismiss as the
 * first item of its action stream, which triggers the initial card refresh.
 */
package app.telterex;

import com.meldelia.levelup.core.model.CreditCard;

import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentAction {
    public static final class PromoteCard extends PaymentAction {
        public final CreditCard card;

        public PromoteCard(CreditCard card) {
            this.card = card;
        }

        @Override
        public final String toString() {
            StringBuilder h = new StringBuilder("PromoteCard(card=");
            h.append(this.card);
            h.append(')');
            return h.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PromoteCard)) {
                return false;
            }
            PromoteCard promoteCard = (PromoteCard) obj;
            return Intrinsics.areEqual(this.card, promoteCard.card);
        }

        @Override
        public final int hashCode() {
            // Requires a non-null card, since it is dereferenced without a check.
            return this.card.hashCode();
        }
    }

    public static final class Dismiss extends PaymentAction {
        public static final Dismiss INSTANCE = new Dismiss();
    }
}
