/*
 * Declares how payment token rows are inserted, read, cleared and have their source-available flag
 * updated, with Transacter transactions.
 */
package app.campaign;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface PaymentTokenDao extends Transacter {
   void updatePaymentSourceAvailable(Boolean paymentSourceAvailable);

   void clear();

   Query<PaymentTokenEntity> get();

   void insert(Long paymentTokenId, String value, long tokenId, String action, String message, Boolean paymentSourceAvailable, Boolean forceTwoTouchInStore);
}
