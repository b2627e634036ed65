/*
 * Turns an AddressInfo into one display string through the string resources of the given Context.
 * The constructor stores the context, and format picks one of three shapes. When any of locality,
 * postal code, region or street address is missing, it returns the street address alone, or an
 * empty string. When the extended address is null or blank, it fills a four-argument resource
 * template. Otherwise it fills a five-argument template that adds the extended address after the
 * street address.
 */
package app.address;

import android.content.Context;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.AddressInfo;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Address renderer.
 */
public final class AddressRenderer {

    /**
     * Context.
     */
    public final Context context;

    /**
     * AddressRenderer constructor.
     */
    public AddressRenderer(final Context context) {
        Intrinsics.checkNotNullParameter(context,
                "context");
        this.context = context;
    }

    /**
     * Formats the address into a single value.
     *
     * <br/>
     * @param addressInfo
     * the address info to format
     *
     * @return the formatted address
     */
    public final String format(final AddressInfo addressInfo) {
        Intrinsics.checkNotNullParameter(addressInfo,
                "addressInfo");
        String formattedAddress;
        // One missing part among these four drops the full template. For example, street "1 Main
        // St" with no postal code yields just "1 Main St".
        if (addressInfo.getLocality() == null || addressInfo.getPostalCode() == null
                || addressInfo.getRegion() == null
                || addressInfo.getStreetAddress() == null) {
            formattedAddress = addressInfo.getStreetAddress();
            // Keeps the result non-null when the street address itself is missing, so format never
            // returns null.
            if (formattedAddress == null) {
                formattedAddress = "";
            }
        } else if (addressInfo.getExtendedAddress() == null
                || StringsKt.isBlank(addressInfo.getExtendedAddress())) {
            // Reached only when all four core parts are present and the extended address is null
            // or whitespace-only, as isBlank judges it.
            formattedAddress = this.context.getString(
                    R.string.levelup_address_renderer_format_no_extended_address,
                    addressInfo.getStreetAddress(), addressInfo.getLocality(),
                    addressInfo.getRegion(), addressInfo.getPostalCode());
        } else {
            // Argument order must match the placeholders of the with-extended resource: street,
            // extended, locality, region, postal code.
            formattedAddress = this.context.getString(
                    R.string.levelup_address_renderer_format_w_extended_address,
                    addressInfo.getStreetAddress(),
                    addressInfo.getExtendedAddress(), addressInfo.getLocality(),
                    addressInfo.getRegion(), addressInfo.getPostalCode());
        }
        Intrinsics.checkNotNullExpressionValue(formattedAddress,
                "if (addressInfo.locality\u2026etAddress ?: \"\"\n        }");
        return formattedAddress;
    }
}
