/*
 * Deletes saved credit cards through the remote card API and defines Action and Result value types
 * for card work: an Action carries one card, and a Result is Loading, Success with a card list, or
 * Error with the failure plus a card list. deleteCard returns a Completable and does not use the
 * Result types.
 */
package app.checkout2;

import app.zalvevel.CardRepository;
import app.zalvevel.PaymentTokenLocalRepository;
import com.meldelia.levelup.core.model.CreditCard;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentManager {

    public final CardRepository paymentRemoteRepository;

    public final PaymentTokenLocalRepository paymentTokenLocalRepository;

    public PaymentManager(CardRepository cardRepository, PaymentTokenLocalRepository paymentTokenLocalRepository) {
        Intrinsics.checkNotNullParameter(cardRepository, "paymentRemoteRepository");
        Intrinsics.checkNotNullParameter(paymentTokenLocalRepository, "paymentTokenLocalRepository");
        this.paymentRemoteRepository = cardRepository;
        this.paymentTokenLocalRepository = paymentTokenLocalRepository;
    }

    /**
     * Deletes the card on the server; completes once the server has removed it.
     */
    public final io.reactivex.Completable deleteCard(CreditCard card) {
        Intrinsics.checkNotNullParameter(card, "card");
        // ignoreElement drops whatever deleteCreditCard returns and keeps only success or failure;
        // a failure reaches the subscriber as a Completable error, not as Result.Error. The card's
        // id is the only field sent.
        return this.paymentRemoteRepository.api.deleteCreditCard(card.getId()).ignoreElement();
    }

    /**
     * Value type wrapping one card; two Actions are equal when their cards are equal by
     * CreditCard.equals.
     */
    public static final class Action {
        public final CreditCard card;

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Action(card=");
            builder.append(this.card);
            builder.append(')');
            return builder.toString();
        }

        public Action(CreditCard creditCard) {
            Intrinsics.checkNotNullParameter(creditCard, "card");
            this.card = creditCard;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Action)) {
                return false;
            }
            Action action = (Action) obj;
            if (!Intrinsics.areEqual(this.card, action.card)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.card.hashCode();
        }
    }

    public abstract static class Result {

        /**
         * Carries a card list besides the failure; equality and hashCode include both, so the same
         * exception with different lists gives unequal Errors.
         */
        public static final class Error extends Result {
            public final Throwable exception;
            public final List<CreditCard> cards;

            /**
             * The list is stored as given; only the exception is null-checked.
             */
            public Error(Throwable throwable, List<CreditCard> list) {
                Intrinsics.checkNotNullParameter(throwable, "exception");
                this.exception = throwable;
                this.cards = list;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Error(exception=");
                builder.append(this.exception);
                builder.append(", cards=");
                builder.append(this.cards);
                builder.append(')');
                return builder.toString();
            }

            /**
             * Sets cards to Kotlin's shared EmptyList, so this constructor always yields an empty,
             * non-null list.
             */
            public Error(Throwable throwable) {
                kotlin.collections.EmptyList emptyCards = kotlin.collections.EmptyList.INSTANCE;
                Intrinsics.checkNotNullParameter(throwable, "exception");
                this.exception = throwable;
                this.cards = emptyCards;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error other = (Error) obj;
                if (!Intrinsics.areEqual(this.exception, other.exception)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.cards, other.cards)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // 31 times the exception hash plus the cards hash; with the EmptyList constructor
                // the cards part is 1, the hash of any empty List, so an exception hash of 4 gives
                // 125.
                return (this.exception.hashCode() * 31) + this.cards.hashCode();
            }
        }

        /**
         * Singleton without equals; compare by identity with INSTANCE.
         */
        public static final class Loading extends Result {
            public static final Loading INSTANCE = new Loading();
        }

        /**
         * Holds the card list as given; equality compares the lists element by element through
         * List.equals.
         */
        public static final class Success extends Result {
            public final List<CreditCard> cards;

            public Success(List<CreditCard> list) {
                this.cards = list;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Success(cards=");
                builder.append(this.cards);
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
                Success other = (Success) obj;
                if (!Intrinsics.areEqual(this.cards, other.cards)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.cards.hashCode();
            }
        }
    }
}
