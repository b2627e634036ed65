package app.checkout2;

import com.meldelia.levelup.core.model.CreditCard;
import java.util.Comparator;

public final class PromotedCardOrderComparator<T> implements Comparator<T> {

    // Compares the second card's flag against the first's, so promoted cards come first.
    @Override
    public final int compare(T first, T second) {
        // The casts throw ClassCastException if the compared items are anything other than
        // CreditCard, whatever T is declared as.
        return kotlin.comparisons.ComparisonsKt.compareValues(((CreditCard) second).isPromoted(), ((CreditCard) first).isPromoted());
    }
}
