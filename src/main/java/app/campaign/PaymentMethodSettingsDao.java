/*
 * Declares a clear operation and an update taking the billing day, two-touch and source-available
 * flags, and preload amount for a payment method id.
 */
package app.campaign;

import com.squareup.sqldelight.Transacter;

public interface PaymentMethodSettingsDao extends Transacter {
   void clear();

   void update(Long monthlyBillingDay, Boolean forceTwoTouchInStore, Boolean paymentSourceAvailable, Long preloadValueAmount, Long paymentMethodId);
}
