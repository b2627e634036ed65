/*
 * Models the credit-card screen's state as a set of variants. Four of them, Failed, Empty, Loading
 * and Idle, carry no data and are shared singletons. The other two, Updating and RefreshSuccess,
 * each carry a card list and a multiCards flag and compare by content. Callers tell variants apart
 * by their concrete class; because each carrying variant checks its own type in equals, an
 * Updating never equals a RefreshSuccess, even with the same cards and flag.
 */
package app.creditcards.state;

import com.meldelia.levelup.core.model.CreditCard;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class CreditCardsState {

    /**
     * Use INSTANCE rather than constructing a new object: these singleton classes do not override
     * equals, so only the same instance compares equal to itself.
     */
    public static final class Failed extends CreditCardsState {
        public static final Failed INSTANCE = new Failed();
    }

    public static final class Empty extends CreditCardsState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Loading extends CreditCardsState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Idle extends CreditCardsState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Updating extends CreditCardsState {
        public final List<CreditCard> cards;
        public final boolean multiCards;

        public Updating(List<CreditCard> cards, boolean multiCards) {
            // A null list is rejected with an exception at construction, so hashCode and equals
            // can use cards without a null check.
            Intrinsics.checkNotNullParameter(cards, "cards");
            this.cards = cards;
            this.multiCards = multiCards;
        }

        public String toString() {
            return "Updating(cards=" + this.cards + ", multiCards=" + this.multiCards + ')';
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Updating)) {
                return false;
            }
            Updating updating = (Updating) other;
            if (!Intrinsics.areEqual(this.cards, updating.cards)) {
                return false;
            }
            return this.multiCards == updating.multiCards;
        }

        public int hashCode() {
            // The hash is 31 * cards.hashCode() plus 1 for true or 0 for false. For example, a
            // list hashing to 5 with multiCards true gives 156.
            int result = this.cards.hashCode() * 31;
            return result + (this.multiCards ? 1 : 0);
        }
    }

    public static final class RefreshSuccess extends CreditCardsState {
        public final List<CreditCard> cards;
        public final boolean multiCards;

        public RefreshSuccess(List<CreditCard> cards, boolean multiCards) {
            // Same null rule and content equality as Updating; only the distinct type separates a
            // refreshed list from one being updated.
            Intrinsics.checkNotNullParameter(cards, "cards");
            this.cards = cards;
            this.multiCards = multiCards;
        }

        public String toString() {
            return "RefreshSuccess(cards=" + this.cards + ", multiCards=" + this.multiCards + ')';
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RefreshSuccess)) {
                return false;
            }
            RefreshSuccess refreshSuccess = (RefreshSuccess) other;
            if (!Intrinsics.areEqual(this.cards, refreshSuccess.cards)) {
                return false;
            }
            return this.multiCards == refreshSuccess.multiCards;
        }

        public int hashCode() {
            int result = this.cards.hashCode() * 31;
            return result + (this.multiCards ? 1 : 0);
        }
    }
}
