package app.ordering;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.User;

import org.junit.Test;

/**
 * The phone-verification rule the home screen and the phone check share: a verified phone is
 * needed only when verification is on and the user was created at or after the cutoff.
 */
public final class OrderingFlagsTest {

    private static AppConstants constants(final boolean verification, final String cutoff) {
        return new AppConstants(false, null, null, null, null, verification, 0, null, null, null, null, null, cutoff, null, true);
    }

    private static User user(final boolean verified, final String createdAt) {
        return new User(null, false, null, null, false, null, null, null, null, 1L, null, 0, 0, null, verified, null, null, false, createdAt);
    }

    @Test
    public void verificationRule() throws Exception {
        final String cutoff = "2020-01-01T00:00:00-05:00";
        assertTrue(OrderingFlags.evaluate(constants(false, cutoff), user(false, "2021-01-01T00:00:00-05:00")).passed);
        assertTrue(OrderingFlags.evaluate(constants(true, cutoff), user(true, "2021-01-01T00:00:00-05:00")).passed);
        assertTrue(OrderingFlags.evaluate(constants(true, cutoff), user(false, "2019-06-01T00:00:00-05:00")).passed);
        assertFalse(OrderingFlags.evaluate(constants(true, cutoff), user(false, "2021-01-01T00:00:00-05:00")).passed);
        // A cutoff with no creation date on the user: verification is needed.
        assertFalse(OrderingFlags.evaluate(constants(true, cutoff), user(false, null)).passed);
        // No cutoff: nobody needs it.
        assertTrue(OrderingFlags.evaluate(constants(true, null), user(false, null)).passed);
    }
}
