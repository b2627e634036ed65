/*
 * RxJava 2 mapping function that turns a card repository result into a card list state for the
 * owning store. A success becomes a Success state holding the list, passed through the owner's
 * sortCards when deduplicate is true and used as-is otherwise. An error becomes RefreshError with
 * its exception.
 */
package app.checkout2;

import app.zalvevel.CardRepository;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodsMapper implements Function {
    public final PaymentCardsStore owner;

    public final boolean deduplicate;

    @Override
    public final Object apply(Object p1) {
        PaymentCardsStore owner = this.owner;
        boolean deduplicate = this.deduplicate;
        CardRepository.CardResult result = (CardRepository.CardResult) p1;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        PaymentCardsStore.CardListState cardListState = null;
        if (result instanceof CardRepository.CardResult.Success) {
            List list = (List) ((CardRepository.CardResult.Success) result).value;
            if (deduplicate) {
                cardListState = new PaymentCardsStore.CardListState.Success(owner.sortCards(list));
            } else {
                cardListState = new PaymentCardsStore.CardListState.Success(list);
            }
        } else if (result instanceof CardRepository.CardResult.Error) {
            cardListState = new PaymentCardsStore.CardListState.RefreshError(((CardRepository.CardResult.Error) result).exception);
        } else {
            // Any other result subtype throws NoWhenBranchMatchedException, which fails the stream
            // this function is mapped in.
            throw new NoWhenBranchMatchedException();
        }
        return cardListState;
    }

    public PaymentMethodsMapper(PaymentCardsStore owner, boolean deduplicate) {
        this.owner = owner;
        this.deduplicate = deduplicate;
    }
}
