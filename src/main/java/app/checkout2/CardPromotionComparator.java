/*
 * Orders CreditCard objects so promoted cards come before unpromoted ones, by comparing b's flag
 * against a's.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.CreditCard;

import java.util.Comparator;

public final class CardPromotionComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((CreditCard) b).isPromoted(), ((CreditCard) a).isPromoted());
    }
}
