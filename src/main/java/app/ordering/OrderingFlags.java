package app.ordering;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.User;

import java.text.ParseException;
import java.util.Date;

import dates.DateUtils;

/**
 * Holds two booleans fixed at construction; callers must keep the argument order.
 */
public final class OrderingFlags {
    public final boolean first;
    public final boolean second;
    /**
     * The phone check passes when the phone counts as verified or the user needs no verified phone.
     */
    public final boolean passed;

    public OrderingFlags(boolean first, boolean second) {
        this.first = first;
        this.second = second;
        this.passed = first || second;
    }

    /**
     * first: the phone counts as verified (verification is off, or the user's phone is verified).
     * second: no cutoff is configured, or the user was created strictly before it (a cutoff with
     * no creation date gives false). A malformed date throws out of DateUtils.parse.
     */
    public static OrderingFlags evaluate(AppConstants appConstants, User user) throws ParseException {
        boolean phoneVerified = !appConstants.getEnablePhoneNumberVerification() || user.getPhoneIsVerified();
        String userAppCreatedAt = user.getUserAppCreatedAt();
        Date createdAt = userAppCreatedAt != null ? DateUtils.parse(userAppCreatedAt) : null;
        String cutoff = appConstants.getRequireVerifiedPhoneIfCreatedAfter();
        Date date = cutoff != null ? DateUtils.parse(cutoff) : null;
        return new OrderingFlags(phoneVerified, date == null || createdAt != null && createdAt.before(date));
    }
}
