/*
 * Wraps the payment card API so that listing cards and activating one both return a Single. That
 * Single emits a CardResult: a Success holding the API value, or an Error holding whatever the
 * call failed with. Callers therefore handle failure by checking the result type instead of
 * subscribing to onError. The nested result classes compare and hash by their single field.
 */
package app.zalvevel;

import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.net.api.PaymentCardApi;

import java.util.List;

/**
 * Both calls go through the same transformer, toResult(). Their
 * declared return type is a CardResult stream rather than raw API values.
 */
public final class CardRepository {
    public final PaymentCardApi api;

    public CardRepository(PaymentCardApi api) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public final io.reactivex.Single<CardResult<List<CreditCard>>> fetchCards() {
        // map wraps the list in Success, and onErrorReturn turns any upstream Throwable into
        // Error, so a network failure reaches the subscriber as an item. Because onErrorReturn
        // sits after map, it also catches an exception thrown inside map.
        io.reactivex.Single cards = this.api.getCreditCards().compose(upstream -> upstream.map(value -> (CardResult) new CardResult.Success(value)).onErrorReturn(CardResult.Error::new));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cards, "api.cards().compose(toResult())");
        return cards;
    }

    /**
     * Requires a non-null card; only its id is read.
     */
    public final io.reactivex.Single<CardResult<CreditCard>> promoteCard(CreditCard card) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "card");
        // Sends an ActivateCardUpdate built with true for the card's id. The returned card is
        // wrapped the same way as in fetchCards.
        io.reactivex.Single promoted = this.api.updateCreditCard(card.getId(), new com.meldelia.levelup.core.net.api.ActivateCardUpdate(true))
                .compose(upstream -> upstream.map(value -> (CardResult) new CardResult.Success(value)).onErrorReturn(CardResult.Error::new));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(promoted, "api.promoteCard(card.id).compose(toResult())");
        return promoted;
    }

    public abstract static class CardResult<T> {
        public static final class Error<T> extends CardResult<T> {
            public final Throwable exception;

            /**
             * Rejects a null exception, so every Error holds a Throwable and hashCode can always
             * call it.
             */
            public Error(Throwable exception) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            @Override
            public final String toString() {
                return "Error(exception=" + this.exception + ')';
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                // As with the Success case, the check ignores T, so only the wrapped exception
                // decides equality.
                if (!(object instanceof Error)) {
                    return false;
                }
                Error other = (Error) object;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.exception, other.exception)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.exception.hashCode();
            }
        }

        public static final class Success<T> extends CardResult<T> {
            public final T value;

            /**
             * There is no null check, so a Success can hold null; hashCode below maps that to 0.
             */
            public Success(T value) {
                this.value = value;
            }

            @Override
            public final String toString() {
                return "Success(value=" + this.value + ')';
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Success)) {
                    return false;
                }
                Success other = (Success) object;
                // Null-safe comparison of the two wrapped values through their equals.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, other.value)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Object value = this.value;
                int hashCode2 = value == null ? 0 : value.hashCode();
                return hashCode2;
            }
        }
    }
}
