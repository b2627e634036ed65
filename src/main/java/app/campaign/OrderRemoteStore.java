/*
 * Declares storage for OrderEntity rows on top of sqldelight's Transacter, so calls can be grouped
 * in a transaction: fetchOrder returns a Query of OrderEntity, saveOrder writes one row, and
 * refresh takes no arguments.
 */
package app.campaign;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface OrderRemoteStore extends Transacter {
    Query<OrderEntity> fetchOrder(String s);

    /**
     * Parameters mirror OrderEntity's constructor in both order and type.
     */
    void saveOrder(String uuid, Long balanceAmount, String bundleClosedAt, String bundleDescriptor, Long contributionAmount, String contributionTargetName, String createdAt, Long creditAppliedAmount, Long creditEarnedAmount, Long displayBalanceAmount, String locationExtendedAddress, String locationLocality, String locationName, String locationPostalCode, String locationRegion, String locationStreetAddress, Long locationWebServiceId, String merchantName, Long merchantWebServiceId, String receiptImageUrl, String refundedAt, Long requestedSpendAmount, Long requestedTotalAmount, Long spendAmount, Long tipAmount, Long totalAmount, String transactedAt, String deliveryConfirmationCode);

    void refresh();
}
