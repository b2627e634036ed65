/*
 * Events the payment info screen sends into its view model. Delete and Promote each carry the card
 * to act on, and Start asks for the card list to be loaded again. Delete and Promote compare by
 * their card, so two events for equal cards are equal.
 */
package payment.info;

import com.meldelia.levelup.core.model.CreditCard;

import java.util.Objects;

public abstract class PaymentInfoEvent {

    /**
     * Asks for this card to be removed; the view model turns it into a DeleteCard action for the
     * card store.
     */
    public static final class Delete extends PaymentInfoEvent {
        public final CreditCard card;

        public Delete(CreditCard card) {
            this.card = card;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Delete(card=").append(card).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof check means a Promote holding the same card never equals a Delete.
            if (!(o instanceof Delete)) {
                return false;
            }
            Delete other = (Delete) o;
            return Objects.equals(card, other.card);
        }

        @Override
        public final int hashCode() {
            return card.hashCode();
        }
    }

    /**
     * Asks for this card to become the promoted one; the view model turns it into PromoteCard with
     * the flag set to true.
     */
    public static final class Promote extends PaymentInfoEvent {
        public final CreditCard card;

        public Promote(CreditCard card) {
            this.card = card;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Promote(card=").append(card).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Promote)) {
                return false;
            }
            Promote other = (Promote) o;
            return Objects.equals(card, other.card);
        }

        @Override
        public final int hashCode() {
            return card.hashCode();
        }
    }

    public static final class Start extends PaymentInfoEvent {
        /**
         * One shared instance. The view model emits it once through startWith, and each Start it
         * receives restarts loading.
         */
        public static final Start INSTANCE = new Start();
    }
}
