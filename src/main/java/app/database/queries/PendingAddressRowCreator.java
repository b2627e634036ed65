/*
 * Turns twelve column values into a PendingAddressEntity, casting each Object to the type the
 * entity takes. PendingAddressQueriesImpl.get passes the single INSTANCE to AddressCursorMapper.
 */
package app.database.queries;

import androidx.annotation.NonNull;
import app.campaign.PendingAddressEntity;
import com.meldelia.levelup.core.model.UserAddress;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.internal.Lambda;

public final class PendingAddressRowCreator extends Lambda implements Function12 {

    public static final PendingAddressRowCreator INSTANCE = new PendingAddressRowCreator();

    public PendingAddressRowCreator() {
        // super(12) records the arity of twelve, matching Function12.
        super(12);
    }

    @NonNull
    @Override
    public Object invoke(Object id, Object addressType, Object businessInformation, Object deliveryInstructions, Object extendedAddress, Object latitude, Object locality, Object longitude, Object nickname, Object postalCode, Object region, Object streetAddress) {
        // id, latitude and longitude must be Numbers, and null throws on unboxing. Any Number
        // subtype works, so an Integer latitude of 5 becomes 5.0.
        long id_ = ((Number) id).longValue();
        // addressType must already be a UserAddress.AddressType rather than the text the binder
        // stores; any other type throws ClassCastException.
        UserAddress.AddressType addressType_ = (UserAddress.AddressType) addressType;
        String business = (String) businessInformation;
        String instructions = (String) deliveryInstructions;
        String extended = (String) extendedAddress;
        double latitude_ = ((Number) latitude).doubleValue();
        String locality_ = (String) locality;
        double longitude_ = ((Number) longitude).doubleValue();
        String nickname_ = (String) nickname;
        String postalCode_ = (String) postalCode;
        String region_ = (String) region;
        String streetAddress_ = (String) streetAddress;
        // Only addressType is checked for null; postalCode, region and streetAddress are passed on
        // without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressType_, "addressType");
        return new PendingAddressEntity(
                id_,
                addressType_,
                business,
                instructions,
                extended,
                latitude_,
                locality_,
                longitude_,
                nickname_,
                postalCode_,
                region_,
                streetAddress_);
    }
}
