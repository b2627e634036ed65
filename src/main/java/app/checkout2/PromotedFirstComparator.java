package app.checkout2;

import com.meldelia.levelup.core.model.CreditCard;
import java.util.Comparator;

public final class PromotedFirstComparator<T> implements Comparator<T> {

    // Compares the second card's flag against the first's, so promoted cards come first.
    @Override
    public final int compare(T first, T second) {
        // Both items are cast to CreditCard, so anything else throws ClassCastException regardless
        // of T.
        return kotlin.comparisons.ComparisonsKt.compareValues(((CreditCard) second).isPromoted(), ((CreditCard) first).isPromoted());
    }
}
