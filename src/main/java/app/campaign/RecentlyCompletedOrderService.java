/*
 * Declares writes for recently completed orders (feedback submission, clearing, refreshing),
 * grouped through Transacter.
 */
package app.campaign;

import com.squareup.sqldelight.Transacter;

public interface RecentlyCompletedOrderService extends Transacter {
    /**
     * Takes two nullable Longs, six Strings and two booleans, passed positionally.
     */
    void submitFeedback(Long firstId, Long secondId, String firstText, String secondText, String thirdText, boolean firstFlag, boolean secondFlag, String fourthText, String fifthText, String sixthText);

    void clear();

    void refresh();
}
