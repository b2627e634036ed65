package app.checkout.review2;

import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers for the review-order rows.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Joins the parts that are neither null nor blank with ", ", for example a row's title and
     * value read out together as one content description.
     */
    public static String joinNonBlank(CharSequence[] parts) {
        List<String> kept = new ArrayList<>();
        for (CharSequence part : parts) {
            if (part != null && part.toString().trim().length() > 0) {
                kept.add(part.toString());
            }
        }
        return String.join(", ", kept);
    }
}
