/*
 * Describes the address store: clear() empties it and saveAddress writes one address row from its
 * column values.
 */
package app.campaign;

import com.meldelia.levelup.core.model.UserAddress;
import com.squareup.sqldelight.Transacter;

public interface UserAddressStore extends Transacter {

    void clear();

    /**
     * latitude and longitude are primitive doubles and always need a value, while id and the
     * String columns can be passed null.
     */
    void saveAddress(Long id, UserAddress.AddressType addressType, String city, String country, String line1, double latitude, String line2, double longitude, String notes, String postalCode, String region, String type);
    
}
