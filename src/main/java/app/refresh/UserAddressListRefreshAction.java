/*
 * Replaces the stored user addresses with a given list. When invoked, it clears the store, saves
 * each UserAddress field by field and returns Unit. The argument is ignored, and the raw list's
 * elements are cast to UserAddress.
 */
package app.refresh;

import app.campaign.UserAddressStore;

import com.meldelia.levelup.core.model.UserAddress;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class UserAddressListRefreshAction implements Function1 {
    public final UserAddressStore store;
    public final List addresses;

    public UserAddressListRefreshAction(UserAddressStore store, List addresses) {
        this.store = store;
        this.addresses = addresses;
    }

    @Override
    public final Object invoke(Object transaction) {
        store.clear();

        // A non-address element throws ClassCastException. A null element fails the null check
        // below, after any earlier addresses have already been saved.
        for (UserAddress userAddress : (List<UserAddress>) addresses) {
            Intrinsics.checkNotNullParameter(userAddress, "userAddress");
            // The twelve values are passed by position, with locality sitting between latitude and
            // longitude, so this order must stay in step with saveAddress.
            store.saveAddress(
                    userAddress.getId(),
                    userAddress.getAddressType(),
                    userAddress.getBusinessInformation(),
                    userAddress.getDeliveryInstructions(),
                    userAddress.getExtendedAddress(),
                    userAddress.getLatitude(),
                    userAddress.getLocality(),
                    userAddress.getLongitude(),
                    userAddress.getNickname(),
                    userAddress.getPostalCode(),
                    userAddress.getRegion(),
                    userAddress.getStreetAddress()
            );
        }

        return Unit.INSTANCE;
    }
}
