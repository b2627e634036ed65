/*
 * Comparator for CreditCard objects that puts promoted cards first: compareValues(b, a) reverses
 * the natural false-before-true order of the flag.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.CreditCard;

import java.util.Comparator;

public final class PromotedCardComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((CreditCard) b).isPromoted(), ((CreditCard) a).isPromoted());
    }
}
