/*
 * RxJava 1 mapping function with two roles chosen by kind: kind 0 removes duplicate cards from the
 * incoming list through the owner, and any other kind ignores its input and starts a fresh card
 * load.
 */
package app.checkout2;

import java.util.List;
import rx.functions.Func1;
import kotlin.jvm.internal.Intrinsics;

public final class CardMappingFunction implements Func1 {
    /**
     * 0 selects de-duplication; every other value selects reloading.
     */
    public final int kind;

    public final CreditCardsUseCase owner;

    @Override
    public final Object call(Object p1) {
        switch (this.kind) {
            case 0: {
                CreditCardsUseCase owner = this.owner;
                List list = (List) p1;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return owner.removeDuplicateCards(list);
            }
            default: {
                CreditCardsUseCase owner = this.owner;
                CreditCardsUseCase.CreditCardResult res = (CreditCardsUseCase.CreditCardResult) p1;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                return owner.loadCards();
            }
        }
    }

    public CardMappingFunction(CreditCardsUseCase owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
