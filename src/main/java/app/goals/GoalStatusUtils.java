package app.goals;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import dates.DateUtils;

/**
 * Date of birth text of the profile form.
 */
public final class GoalStatusUtils {

    private GoalStatusUtils() {
    }

    /**
     * The profile shows a stored date of birth as "MM/dd", with no year. Text still in that form,
     * and equal to the user's stored date, is completed with the stored year ("MM/dd/yyyy"); any
     * other text is returned as it is.
     */
    @NonNull
    public static String normalizeDate(@Nullable final User user, @NonNull final String text) {
        if (user == null || TextUtils.isEmpty(user.getBornAt())) {
            return text;
        }
        try {
            final Date bornAt = DateUtils.parseBornAt(user.getBornAt());
            if (bornAt != null && text.equals(new SimpleDateFormat("MM/dd", Locale.getDefault()).format(bornAt))) {
                return new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(bornAt);
            }
        } catch (final ParseException e) {
            return text;
        }
        return text;
    }
}
