/*
 * Holds one immutable snapshot of the edit-address screen, which EditDeliveryAddressView.render
 * reads. A bitmask constructor lets callers take a default for any value, and the no-argument
 * constructor sets all sixteen bits. equals, hashCode and toString each cover all sixteen fields
 * in declaration order, so two states with the same values are equal and hash alike.
 */
package app.deliveryaddress3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.UserAddress;

import text.TextBinder;

import text.TextResource;


public final class EditDeliveryAddressViewState {
    @NonNull
    /**
     * Title text.
     */
    public final TextResource title;

    @NonNull
    /**
     * Subtitle text.
     */
    public final TextResource subtitle;

    /**
     * A flag for if we're in edit mode (hiding the validation fields we don't use there)
     */
    public final boolean editing;

    /**
     * The location lat.
     */
    public final double latitude;

    /**
     * The location long.
     */
    public final double longitude;

    /**
     * A flag for if the view is loading.
     */
    public final boolean loading;

    /**
     * False if the view is okay, true if an error has occurred.
     */
    public final boolean isError;

    /**
     * The address being edited, if any.
     */
    public final UserAddress address;

    /**
     * True if the address is valid.
     */
    public final boolean validAddress;

    /**
     * True if the city is valid.
     */
    public final boolean validCity;

    /**
     * True if the state is valid.
     */
    public final boolean validState;

    /**
     * True if the zip code is valid.
     */
    public final boolean validZipCode;

    @NonNull
    /**
     * The raw input address field.
     */
    public final String addressFieldText;

    @Nullable
    /**
     * The raw input city field.
     */
    public final String cityFieldText;

    @Nullable
    /**
     * The raw input state field.
     */
    public final String stateFieldText;

    @Nullable
    /**
     * The raw input zip code field.
     */
    public final String zipCodeFieldText;

    /**
     * Each set bit of {@code mask} selects the default value for the matching argument; bit 4 sets
     * {@code editing}.
     */
    public EditDeliveryAddressViewState(
            final TextResource title,
            final TextResource subtitle,
            final double latitude,
            final double longitude,
            final boolean loading,
            final boolean isError,
            final UserAddress address,
            final boolean validAddress,
            final boolean validCity,
            final boolean validState,
            final boolean validZipCode,
            final String addressFieldText,
            final String cityFieldText,
            final String stateFieldText,
            final String zipCodeFieldText,
            final int mask) {
        // Bits follow field order: 0x1 title, 0x2 subtitle, 0x4 editing, 0x8 and 0x10 the
        // coordinates, 0x20 loading, 0x40 isError, 0x80 address, 0x100 to 0x800 the four validity
        // flags, and 0x1000 to 0x8000 the four texts.
        final TextResource title2 = (mask & 0x1) != 0x0 ? TextBinder.EMPTY : title;
        final TextResource subtitle2 = (mask & 0x2) != 0x0 ? TextBinder.EMPTY : subtitle;
        // editing has no parameter, so it is true only when bit 0x4 is set.
        final boolean editing2 = (mask & 0x4) != 0x0;
        final double latitude2 = (mask & 0x8) != 0x0 ? 0.0 : latitude;
        final double longitude2 = (mask & 0x10) != 0x0 ? 0.0 : longitude;
        // A set bit forces the boolean to false. Example: mask 0x20 with loading=true yields
        // loading=false.
        final boolean loading2 = (mask & 0x20) == 0x0 && loading;
        final boolean isError2 = (mask & 0x40) == 0x0 && isError;
        final UserAddress address2 = (mask & 0x80) != 0x0 ? null : address;
        final boolean validAddress2 = (mask & 0x100) == 0x0 && validAddress;
        final boolean validCity2 = (mask & 0x200) == 0x0 && validCity;
        final boolean validState2 = (mask & 0x400) == 0x0 && validState;
        final boolean validZipCode2 = (mask & 0x800) == 0x0 && validZipCode;
        // Only addressFieldText defaults to an empty string. The three other texts default to
        // null, matching their @Nullable fields.
        final String addressFieldText2 = (mask & 0x1000) != 0x0 ? "" : addressFieldText;
        final String cityFieldText2 = (mask & 0x2000) != 0x0 ? null : cityFieldText;
        final String stateFieldText2 = (mask & 0x4000) != 0x0 ? null : stateFieldText;
        final String zipCodeFieldText2 = (mask & 0x8000) != 0x0 ? null : zipCodeFieldText;
        this.title = title2;
        this.subtitle = subtitle2;
        this.editing = editing2;
        this.latitude = latitude2;
        this.longitude = longitude2;
        this.loading = loading2;
        this.isError = isError2;
        this.address = address2;
        this.validAddress = validAddress2;
        this.validCity = validCity2;
        this.validState = validState2;
        this.validZipCode = validZipCode2;
        this.addressFieldText = addressFieldText2;
        this.cityFieldText = cityFieldText2;
        this.stateFieldText = stateFieldText2;
        this.zipCodeFieldText = zipCodeFieldText2;
    }

    public EditDeliveryAddressViewState() {
        // 65535 is 0xFFFF, so every bit takes its default and all the null arguments are replaced.
        // The result has empty title and subtitle, editing true, coordinates 0.0, the other flags
        // false, address null, empty address text and null for the other texts.
        this(null, null, 0.0, 0.0, false, false, null, false, false, false, false, null, null, null, null, 65535);
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order with multiplier 31. title, subtitle and
        // addressFieldText are hashed without a null check, so they must be non-null here.
        int result = this.title.hashCode() * 31;
        result = (this.subtitle.hashCode() + result) * 31;
        result = (result + (this.editing ? 1 : 0)) * 31;
        // Double.hashCode agrees with the boxed Double comparison in equals, so equal states give
        // equal hashes.
        result = (Double.hashCode(this.latitude) + result) * 31;
        result = (Double.hashCode(this.longitude) + result) * 31;
        result = (result + (this.loading ? 1 : 0)) * 31;
        result = (result + (this.isError ? 1 : 0)) * 31;
        result = (result + ((this.address == null) ? 0 : this.address.hashCode())) * 31;
        result = (result + (this.validAddress ? 1 : 0)) * 31;
        result = (result + (this.validCity ? 1 : 0)) * 31;
        result = (result + (this.validState ? 1 : 0)) * 31;
        result = (result + (this.validZipCode ? 1 : 0)) * 31;
        result = (this.addressFieldText.hashCode() + result) * 31;
        result = (result + ((this.cityFieldText == null) ? 0 : this.cityFieldText.hashCode())) * 31;
        result = (result + ((this.stateFieldText == null) ? 0 : this.stateFieldText.hashCode())) * 31;
        return result + ((this.zipCodeFieldText == null) ? 0 : this.zipCodeFieldText.hashCode());
    }

    @Override
    public final boolean equals(final Object other) {
        // Identity shortcut before the field-by-field comparison.
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditDeliveryAddressViewState)) {
            return false;
        }
        final EditDeliveryAddressViewState editDeliveryAddressViewState = (EditDeliveryAddressViewState) other;
        // Intrinsics.areEqual is a null-safe equals. Boxing the coordinates makes them compare
        // with Double.equals, so NaN equals NaN while 0.0 differs from -0.0.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.title, editDeliveryAddressViewState.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, editDeliveryAddressViewState.subtitle) && this.editing == editDeliveryAddressViewState.editing && kotlin.jvm.internal.Intrinsics.areEqual((Double) this.latitude, editDeliveryAddressViewState.latitude) && kotlin.jvm.internal.Intrinsics.areEqual((Double) this.longitude, editDeliveryAddressViewState.longitude) && this.loading == editDeliveryAddressViewState.loading && this.isError == editDeliveryAddressViewState.isError && kotlin.jvm.internal.Intrinsics.areEqual(this.address, editDeliveryAddressViewState.address) && this.validAddress == editDeliveryAddressViewState.validAddress && this.validCity == editDeliveryAddressViewState.validCity && this.validState == editDeliveryAddressViewState.validState && this.validZipCode == editDeliveryAddressViewState.validZipCode && kotlin.jvm.internal.Intrinsics.areEqual(this.addressFieldText, editDeliveryAddressViewState.addressFieldText) && kotlin.jvm.internal.Intrinsics.areEqual(this.cityFieldText, editDeliveryAddressViewState.cityFieldText) && kotlin.jvm.internal.Intrinsics.areEqual(this.stateFieldText, editDeliveryAddressViewState.stateFieldText) && kotlin.jvm.internal.Intrinsics.areEqual(this.zipCodeFieldText, editDeliveryAddressViewState.zipCodeFieldText);
    }

    @Override
    public final String toString() {
        // The output labels the coordinates lat and long instead of their field names.
        final StringBuilder builder = new StringBuilder("EditDeliveryAddressViewState(title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", editing=");
        builder.append(this.editing);
        builder.append(", lat=");
        builder.append(this.latitude);
        builder.append(", long=");
        builder.append(this.longitude);
        builder.append(", loading=");
        builder.append(this.loading);
        builder.append(", isError=");
        builder.append(this.isError);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", validAddress=");
        builder.append(this.validAddress);
        builder.append(", validCity=");
        builder.append(this.validCity);
        builder.append(", validState=");
        builder.append(this.validState);
        builder.append(", validZipCode=");
        builder.append(this.validZipCode);
        builder.append(", addressFieldText=");
        builder.append(this.addressFieldText);
        builder.append(", cityFieldText=");
        builder.append(this.cityFieldText);
        builder.append(", stateFieldText=");
        builder.append(this.stateFieldText);
        builder.append(", zipCodeFieldText=");
        return builder.append(this.zipCodeFieldText).append(')').toString();
    }
}
