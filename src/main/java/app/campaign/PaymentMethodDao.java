package app.campaign;

import com.meldelia.levelup.core.model.PaymentPreferenceType;

import java.io.Serializable;

public interface PaymentMethodDao extends bz.f_2 {
   void clear();

   bz.c_2<PaymentMethodEntity> getFirst();

   /**
    * Parameters follow the entity constructor order, without paymentMethodId.
    */
   void insert(String description, boolean forceTwoTouchInStore, Serializable metadata, Integer monthlyBillingDay, Long monthlyTransactionLimitAmount, PaymentPreferenceType paymentPreferenceType, Long preloadReloadThresholdAmount, Long preloadValueAmount, String type);
}
