/*
 * Declares how pending address rows are inserted, cleared and read, with Transacter transactions;
 * latitude and longitude are primitive and cannot be null.
 */
package app.campaign;

import com.meldelia.levelup.core.model.UserAddress;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface PendingAddressDao extends Transacter {
   void clear();

   void insert(Long pendingAddressId, UserAddress.AddressType addressType, String businessInformation, String deliveryInstructions, String extendedAddress, double latitude, String locality, double longitude, String nickname, String postalCode, String region, String streetAddress);

   Query<PendingAddressEntity> get();
}
