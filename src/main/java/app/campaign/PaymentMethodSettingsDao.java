package app.campaign;

public interface PaymentMethodSettingsDao extends bz.f_2 {
   void clear();

   /**
    * monthlyBillingDay is a Long here but an Integer on the entity. paymentMethodId comes last.
    */
   void update(Long monthlyBillingDay, Boolean forceTwoTouchInStore, Boolean paymentSourceAvailable, Long preloadValueAmount, Long paymentMethodId);
}
