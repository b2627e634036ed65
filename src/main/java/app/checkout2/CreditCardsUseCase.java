/*
 * Turns card actions into RxJava 1 streams of card results, calling the payments API through an
 * RxJava 2 to 1 bridge. handleAction routes each action: loading runs loadCards, promoting runs
 * promoteCard, and deleting calls the API and then reloads. loadCards drops empty answers and
 * removes duplicates with promoted cards first. When no card is promoted, it promotes the first
 * one on the server and loads again. A failed request ends these streams with a CardError item
 * holding a string resource id rather than an error signal.
 */
package app.checkout2;

import com.kurejuicebar.kurejuicebar.android.app.R;
import hu.akarnokd.rxjava.interop.RxJavaInterop;
import app.zalvevel.PaymentsApiHolder;
import app.rx.SchedulerProvider;
import com.meldelia.levelup.core.model.CreditCard;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import rx.Observable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

/**
 * Processes user CreditCard operations.
 */
public final class CreditCardsUseCase {
    /**
     * Payments API holder used for every request here, reached through its paymentsApi field.
     */
    public final PaymentsApiHolder cardRepository;
    /**
     * Supplies the io scheduler that requests are subscribed on.
     */
    public final SchedulerProvider schedulers;

    public CreditCardsUseCase(PaymentsApiHolder creditCardRepository, SchedulerProvider schedulers) {
        Intrinsics.checkNotNullParameter(creditCardRepository, "creditCardRepository");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.cardRepository = creditCardRepository;
        this.schedulers = schedulers;
    }

    /**
     * Any action subtype other than the three handled ones throws NoWhenBranchMatchedException
     * synchronously, before a stream is returned.
     */
    public final Observable<CreditCardResult> handleAction(CreditCardAction action) {
        Observable observable;
        if (action instanceof CreditCardAction.LoadCards) {
            observable = loadCards();
        } else if (action instanceof CreditCardAction.PromoteCard) {
            observable = promoteCard(((CreditCardAction.PromoteCard) action).card);
        } else if (action instanceof CreditCardAction.DeleteCard) {
            CreditCard creditCard = ((CreditCardAction.DeleteCard) action).card;
            PaymentsApiHolder cardRepository = this.cardRepository;
            Objects.requireNonNull(cardRepository);
            Intrinsics.checkNotNullParameter(creditCard, "card");
            // The delete response item is ignored; it only triggers the reload below.
            Observable deleteCall = RxJavaInterop.toV1Single(cardRepository.paymentsApi.deleteCreditCard(creditCard.getId())).toObservable();
            // A delete failure yields the delete error message, while a failure of the following
            // reload is already caught inside loadCards and yields the refresh error instead.
            return deleteCall.subscribeOn(this.schedulers.io()).flatMap(card -> loadCards()).onErrorReturn(error -> new CreditCardResult.CardError(R.string.levelup_delete_card_error));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return observable;
    }

    public final Observable<CreditCardResult> promoteCard(CreditCard creditCard) {
        PaymentsApiHolder cardRepository = this.cardRepository;
        Objects.requireNonNull(cardRepository);
        Intrinsics.checkNotNullParameter(creditCard, "card");
        Observable observable2 = RxJavaInterop.toV1Single(cardRepository.paymentsApi.updateCreditCard(creditCard.getId(), new com.meldelia.levelup.core.net.api.ActivateCardUpdate(true))).toObservable();
        // CardsLoading is emitted before the request starts, so a failed promotion shows loading
        // followed by CardError; a success emits CardPromoted with the card the server returned.
        return observable2.subscribeOn(this.schedulers.io()).map(card -> new CreditCardResult.CardPromoted((CreditCard) card)).startWith(CreditCardResult.CardsLoading.instance).onErrorReturn(error -> new CreditCardResult.CardError(R.string.levelup_order_ahead_review_order_promote_card_error));
    }

    public final Observable<CreditCardResult> loadCards() {
        Observable observable = RxJavaInterop.toV1Single(this.cardRepository.paymentsApi.getCreditCards()).toObservable();
        // An empty list is filtered out so promotedFirst never reaches cards.get(0) on it;
        // defaultIfEmpty then emits an empty CardsLoaded, so a user with zero cards gets
        // CardsLoaded([]).
        Observable cards = observable.subscribeOn(this.schedulers.io())
                .filter(list -> !((List) list).isEmpty())
                .map(list -> removeDuplicateCards((List<CreditCard>) list)).flatMap(list -> promotedFirst((List<CreditCard>) list))
                .defaultIfEmpty(new CreditCardResult.CardsLoaded(EmptyList.INSTANCE));
        // Catches failures of the fetch, of the promote call inside promotedFirst and of the
        // casts, all reported with the refresh-cards message.
        return cards.onErrorReturn(error -> new CreditCardResult.CardError(R.string.levelup_refresh_cards_error));
    }

    /**
     * The de-duplicated list puts a promoted card first; when none is promoted the first card is
     * promoted on the server and the list is loaded again.
     */
    private Observable promotedFirst(List<CreditCard> cards) {
        // Index 0 is safe because loadCards filters empty lists. It holds a promoted card whenever
        // any card is promoted, since removeDuplicateCards sorts promoted cards first; for
        // example, [A, B promoted] arrives as [B, A].
        if (cards.get(0).isPromoted()) {
            return Observable.just(new CreditCardResult.CardsLoaded(cards));
        }
        // The promote response is discarded and the emitted CardsLoaded comes from a fresh
        // loadCards run; a failing promote call surfaces in the outer loadCards as the refresh
        // error.
        return RxJavaInterop.toV1Single(this.cardRepository.paymentsApi.updateCreditCard(cards.get(0).getId(), new com.meldelia.levelup.core.net.api.ActivateCardUpdate(true))).toObservable()
                .flatMap(card -> loadCards());
    }

    // Keeps the first card per (bin, last4), preferring promoted cards
    public final List<CreditCard> removeDuplicateCards(List<CreditCard> list) {
        // sortedWith uses a stable sort, so cards keep their original order within the promoted
        // and unpromoted groups, and the earliest promoted copy of a card wins.
        Iterable<CreditCard> iterable = CollectionsKt.sortedWith(list, new CardPromotionComparator());
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (CreditCard creditCard : iterable) {
            Long bin = creditCard.getBin();
            String last4 = creditCard.getLast4();
            // HashSet.add returns false for a key already seen. For example, of two cards with bin
            // 411111 and last4 "1234", one promoted, only the promoted one is kept because it was
            // sorted ahead.
            if (hashSet.add(new Pair<>(bin, last4))) {
                arrayList.add(creditCard);
            }
        }
        return arrayList;
    }

    public static abstract class CreditCardResult {
        public final static class CardPromoted extends CreditCardResult {
            public final CreditCard card;

            public CardPromoted(CreditCard card) {
                super();
                Intrinsics.checkNotNullParameter(card, "card");
                this.card = card;
            }

            @Override
            public final String toString() {
                return new StringBuilder("CardPromoted(card=").append(this.card).append(')').toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof CardPromoted)) {
                    return false;
                }
                CardPromoted other = (CardPromoted) o;
                if (!Intrinsics.areEqual(this.card, other.card)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.card.hashCode();
            }
        }

        public final static class CardsLoaded extends CreditCardResult {
            public final List<CreditCard> cards;

            public CardsLoaded(List<CreditCard> cards) {
                super();
                Intrinsics.checkNotNullParameter(cards, "cards");
                this.cards = cards;
            }

            @Override
            public final String toString() {
                return new StringBuilder("CardsLoaded(cards=").append(this.cards).append(')').toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof CardsLoaded)) {
                    return false;
                }
                CardsLoaded other = (CardsLoaded) o;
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

        public final static class CardError extends CreditCardResult {
            /**
             * Android string resource id of the message; may be null, which hashCode maps to 0.
             */
            public final Integer errorResId;

            public CardError(Integer errorResId) {
                this.errorResId = errorResId;
            }

            @Override
            public final String toString() {
                return new StringBuilder("Error(errorResId=").append(this.errorResId).append(')').toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof CardError)) {
                    return false;
                }
                CardError other = (CardError) o;
                if (!Intrinsics.areEqual(this.errorResId, other.errorResId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Integer errorResId2 = this.errorResId;
                if (errorResId2 == null) {
                    return 0;
                }
                return errorResId2.hashCode();
            }
        }

        public final static class CardsLoading extends CreditCardResult {
            /**
             * Singleton state without equals, so it is compared by identity; use this shared
             * instance.
             */
            public static final CardsLoading instance = new CardsLoading();
        }
    }

    /**
     * Actions accepted by handleAction; LoadCards is a shared singleton and the other two carry
     * the card to act on.
     */
    public static abstract class CreditCardAction {
        public final static class LoadCards extends CreditCardAction {
            public static final LoadCards instance = new LoadCards();
        }
        public final static class PromoteCard extends CreditCardAction {
            public final CreditCard card;

            public PromoteCard(CreditCard card) {
                super();
                Intrinsics.checkNotNullParameter(card, "card");
                this.card = card;
            }

            @Override
            public final String toString() {
                return new StringBuilder("PromoteCard(card=").append(this.card).append(')').toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PromoteCard)) {
                    return false;
                }
                PromoteCard other = (PromoteCard) o;
                if (!Intrinsics.areEqual(this.card, other.card)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.card.hashCode();
            }
        }

        public final static class DeleteCard extends CreditCardAction {
            public final CreditCard card;

            public DeleteCard(CreditCard card) {
                // Unlike PromoteCard, no null check here; a null card only fails at handleAction's
                // parameter check.
                this.card = card;
            }

            @Override
            public final String toString() {
                return new StringBuilder("DeleteCard(card=").append(this.card).append(')').toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof DeleteCard)) {
                    return false;
                }
                DeleteCard other = (DeleteCard) o;
                if (!Intrinsics.areEqual(this.card, other.card)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.card.hashCode();
            }
        }
    }
}
