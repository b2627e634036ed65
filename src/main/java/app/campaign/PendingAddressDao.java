package app.campaign;

import com.meldelia.levelup.core.model.UserAddress;

public interface PendingAddressDao extends bz.f_2 {
   void clear();

   /**
    * Same order as the entity constructor, with the id boxed as a Long.
    */
   void insert(Long pendingAddressId, UserAddress.AddressType addressType, String businessInformation, String deliveryInstructions, String extendedAddress, double latitude, String locality, double longitude, String nickname, String postalCode, String region, String streetAddress);

   bz.c_2<PendingAddressEntity> get();
}
