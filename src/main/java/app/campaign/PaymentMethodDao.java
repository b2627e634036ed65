/*
 * Declares how payment method rows are cleared, inserted and read through getFirst, with
 * Transacter transactions.
 */
package app.campaign;

import com.meldelia.levelup.core.model.PaymentPreferenceType;

import java.io.Serializable;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface PaymentMethodDao extends Transacter {
   void clear();

   Query<PaymentMethodEntity> getFirst();

   /**
    * Apart from forceTwoTouchInStore, the signature lets every argument be null.
    */
   void insert(String description, boolean forceTwoTouchInStore, Serializable metadata, Integer monthlyBillingDay, Long monthlyTransactionLimitAmount, PaymentPreferenceType paymentPreferenceType, Long preloadReloadThresholdAmount, Long preloadValueAmount, String type);
}
