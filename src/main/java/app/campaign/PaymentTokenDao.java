package app.campaign;

public interface PaymentTokenDao extends bz.f_2 {
   /**
    * Takes no id or token key; only the flag is passed.
    */
   void updatePaymentSourceAvailable(Boolean paymentSourceAvailable);

   void clear();

   bz.c_2<PaymentTokenEntity> get();

   /**
    * paymentTokenId is a nullable Long, but tokenId is a primitive long and must always be given.
    */
   void insert(Long paymentTokenId, String value, long tokenId, String action, String message, Boolean paymentSourceAvailable, Boolean forceTwoTouchInStore);
}
