package address;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.UserAddress;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import text.TextResource;
import text.TextStyle;

/**
 * Turns a saved delivery address into the text lines of the address screens: the street line
 * (street, then the unit when there is one) and the "locality, region postal code" line.
 */
public final class AddressFormatter {

    public final TextResource formatAddress(UserAddress address) {
        Intrinsics.checkNotNullParameter(address, "address");
        String street = address.getStreetAddress() == null ? "" : address.getStreetAddress();
        String unit = address.getExtendedAddress();
        if (unit == null || StringsKt.isBlank(unit)) {
            return new TextResource(null, street, null, null, null, 29);
        }
        return TextResource.Companion.fromResource(R.string.levelup_delivery_selection_address_street_format, street, unit);
    }

    public static TextResource buildAddressSubtitle(String locality, String region, String postalCode) {
        return new TextResource(null, null, R.string.levelup_delivery_selection_address_edit_address_subtitle,
                Arrays.asList(locality, region, postalCode), TextStyle.DEFAULT, 3);
    }
}
