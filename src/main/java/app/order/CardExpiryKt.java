/*
 * Decides from a card's expiration year and month strings whether it has expired or expires in the
 * current month, comparing them with the device's current calendar. Both methods parse the strings
 * with Integer.parseInt, so non-numeric text throws NumberFormatException. Both read the current
 * month through the shared two-digit month formatter.
 */
package app.order;


import com.meldelia.levelup.core.model.CreditCard;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CardExpiryKt {

    public static final CardExpiryKt instance;
    public static final SimpleDateFormat monthFormatter;
    public static final boolean isExpired(final CreditCard card) {
        Intrinsics.checkNotNullParameter(card, "card");

        final Calendar calendar = Calendar.getInstance();

        // The year is compared with Calendar.YEAR as is, so it must be the full year; month 3 of
        // the current year checked in month 4 is expired, while month 4 is not expired but is
        // expiring this month.
        final boolean yearLessThan = Integer.parseInt(card.getExpirationYear()) < calendar.get(Calendar.YEAR);
        final boolean yearEquals = Integer.parseInt(card.getExpirationYear()) == calendar.get(Calendar.YEAR);
        final boolean monthLessThan = Integer.parseInt(card.getExpirationMonth()) < Integer.parseInt(CardExpiryKt.monthFormatter.format(calendar.getTime()));
        return yearLessThan || yearEquals && monthLessThan;
    }
    public static final boolean isExpiringThisMonth(final CreditCard card) {
        Intrinsics.checkNotNullParameter(card, "card");

        final Calendar calendar = Calendar.getInstance();

        final boolean yearEquals = Integer.parseInt(card.getExpirationYear()) == calendar.get(Calendar.YEAR);
        final boolean monthEquals = Integer.parseInt(card.getExpirationMonth()) == Integer.parseInt(CardExpiryKt.monthFormatter.format(calendar.getTime()));
        return monthEquals && yearEquals;
    }
    public CardExpiryKt() {
    }

    static {
        instance = null;
        monthFormatter = new SimpleDateFormat("MM", Locale.US);
    }
}
