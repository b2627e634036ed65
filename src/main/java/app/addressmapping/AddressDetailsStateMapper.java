/*
 * Converts an address-save domain state into the edit-delivery-address view state. mapToViewState
 * picks a branch by the state's subtype. A saved UserAddress gives a street title and a formatted
 * locality subtitle. A place prediction builds its title and subtitle from the street, city, state
 * and zip parts, and adds flags for which parts are present. Idle and every other state give empty
 * view states that differ only in which of two boolean flags is set. buildAddressLine serves the
 * prediction branch.
 */
package app.addressmapping;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.UserAddress;

import address.state.AddressSaveState;

import app.deliveryaddress3.EditDeliveryAddressViewState;
import address.AddressFormatter;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.util.List;

import kotlin.collections.ArraysKt;

import mapping.ViewStateMapper;

import text.TextStyle;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class AddressDetailsStateMapper implements ViewStateMapper {
    /**
     * A null city, state or zip becomes "" so the formatter never receives null. For example, city
     * "Austin", state null and zip "78701" are formatted as ("Austin", "", "78701").
     */
    public final TextResource buildAddressLine(AddressSaveState.SuccessfulPrediction successfulPrediction) {
        String str = successfulPrediction.city;
        if (str == null) {
            str = "";
        }
        String str2 = successfulPrediction.state;
        if (str2 == null) {
            str2 = "";
        }
        String str3 = successfulPrediction.zipCode;
        return AddressFormatter.buildAddressSubtitle(str, str2, str3 != null ? str3 : "");
    }

    // The trailing int passed to the view state and text constructors is the mask of defaulted arguments
    @Override
    public final Object mapToViewState(Object o) {
        AddressSaveState addressSaveState = (AddressSaveState) o;
        EditDeliveryAddressViewState editDeliveryAddressViewState;
        // A null state throws here, before any subtype is checked.
        Intrinsics.checkNotNullParameter(addressSaveState, "domainState");
        if (addressSaveState instanceof AddressSaveState.Address2) {
            UserAddress userAddress = ((AddressSaveState.Address2) addressSaveState).userAddress;
            TextResource e = TextBinder.fromText(userAddress.getStreetAddress());
            // These three parts become the format arguments of the subtitle string resource, in
            // locality, region, postal code order.
            Object[] parts = {userAddress.getLocality(), userAddress.getRegion(), userAddress.getPostalCode()};
            TextStyle emptyArgs = TextStyle.DEFAULT;
            Integer subtitleRes = R.string.levelup_delivery_selection_address_edit_address_subtitle;
            List list = ArraysKt.asList(parts);
            // The subtitle carries the resource id and the argument list, and its literal-text
            // slot is null.
            TextResource subtitle = new TextResource(null, null, subtitleRes, list, emptyArgs, 3);
            double latitude = userAddress.getLatitude();
            double longitude = userAddress.getLongitude();
            // The full UserAddress is passed on with its coordinates. In this branch the four
            // presence flags stay false and the four trailing text fields stay null.
            editDeliveryAddressViewState = new EditDeliveryAddressViewState(e, subtitle, latitude, longitude, false, false, userAddress, false, false, false, false, null, null, null, null, 65380);
        } else if (addressSaveState instanceof AddressSaveState.SuccessfulPrediction) {
            AddressSaveState.SuccessfulPrediction successfulPrediction = (AddressSaveState.SuccessfulPrediction) addressSaveState;
            // z is true when either the street name or the street number is non-empty. A part made
            // only of spaces still counts, so z can be true while the trimmed street line below is
            // blank.
            boolean z;
            String str = successfulPrediction.streetName;
            if (str == null || str.length() == 0) {
                String str2 = successfulPrediction.streetNumber;
                if (str2 == null || str2.length() == 0) {
                    z = false;
                } else {
                    z = true;
                }
            } else {
                z = true;
            }
            String str3 = successfulPrediction.streetNumber;
            if (str3 == null) {
                str3 = "";
            }
            // Number and name are joined by one space and then trimmed. Number "12" with a null
            // name gives "12", and both null gives "" (the blank case below).
            StringBuilder sb = new StringBuilder();
            sb.append(str3);
            sb.append(' ');
            String str4 = successfulPrediction.streetName;
            if (str4 == null) {
                str4 = "";
            }
            sb.append(str4);
            String obj = StringsKt.trim(sb.toString()).toString();
            TextResource textResource;
            TextResource textResource2;
            // With no street line, the city/state/zip line moves up to the title and the subtitle
            // is empty. Otherwise the street line is the title and the city/state/zip line is the
            // subtitle.
            if (StringsKt.isBlank(obj)) {
                textResource = buildAddressLine(successfulPrediction);
                textResource2 = TextBinder.EMPTY;
            } else {
                textResource = new TextResource(null, obj, null, null, null, 29);
                textResource2 = buildAddressLine(successfulPrediction);
            }
            double d = successfulPrediction.lat;
            double d2 = successfulPrediction.lng;
            String str5 = successfulPrediction.city;
            // Each presence flag is true only for a non-null, non-empty part. The raw parts, which
            // may still be null, are passed on next to the trimmed street line.
            boolean z2 = !(str5 == null || str5.length() == 0);
            String str6 = successfulPrediction.state;
            boolean z3 = !(str6 == null || str6.length() == 0);
            String str7 = successfulPrediction.zipCode;
            boolean z4 = !(str7 == null || str7.length() == 0);
            String str8 = successfulPrediction.city;
            String str9 = successfulPrediction.state;
            String str10 = successfulPrediction.zipCode;
            editDeliveryAddressViewState = new EditDeliveryAddressViewState(textResource, textResource2, d, d2, false, false, null, z, z2, z3, z4, obj, str8, str9, str10, 224);
        } else if (addressSaveState instanceof AddressSaveState.Idle) {
            // Idle gives no text, zero coordinates, and only the fifth argument flag set.
            editDeliveryAddressViewState = new EditDeliveryAddressViewState(null, null, 0.0d, 0.0d, true, false, null, false, false, false, false, null, null, null, null, 65503);
        } else {
            // Any other state, such as SuccessfulCreateOrUpdate, Dismissed or Error, gets the same
            // empty state but with the sixth argument flag set instead.
            editDeliveryAddressViewState = new EditDeliveryAddressViewState(null, null, 0.0d, 0.0d, false, true, null, false, false, false, false, null, null, null, null, 65471);
        }
        return editDeliveryAddressViewState;
    }
}
