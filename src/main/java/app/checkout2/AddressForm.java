/*
 * Holds the eight text fields of a delivery-address form as non-null strings and turns them into a
 * UserAddress. The no-argument constructor starts every field as an empty string, and the main
 * constructor rejects null for each field, so equals, hashCode and toString never meet a null.
 * toUserAddress merges the form with an existing address and keeps that address's id and
 * coordinates.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.UserAddress;

public final class AddressForm {
    public final String city;
    public final String nickname;
    public final String businessInformation;
    public final String deliveryInstructions;
    public final String state;
    public final String street;
    public final String suite;
    public final String zipCode;

    /**
     * Blank form: all eight fields are empty strings, and hashCode turns that into 0 because the
     * empty string hashes to 0.
     */
    public AddressForm() {
        this("", "", "", "", "", "", "", "");
    }

    public AddressForm(String city, String nickname, String businessInformation, String deliveryInstructions, String state, String street, String suite, String zipCode) {
        // Each check throws as soon as a null is passed, naming the offending parameter, before
        // any field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(city, "city");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nickname, "nickname");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(businessInformation, "businessInformation");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryInstructions, "deliveryInstructions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(street, "street");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suite, "suite");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zipCode, "zipCode");
        this.city = city;
        this.nickname = nickname;
        this.businessInformation = businessInformation;
        this.deliveryInstructions = deliveryInstructions;
        this.state = state;
        this.street = street;
        this.suite = suite;
        this.zipCode = zipCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressForm)) {
            return false;
        }
        AddressForm addressForm = (AddressForm) obj;
        // Fields are compared in declaration order and the method returns at the first mismatch;
        // the comparison is case-sensitive String equality.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.city, addressForm.city)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nickname, addressForm.nickname)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.businessInformation, addressForm.businessInformation)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deliveryInstructions, addressForm.deliveryInstructions)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.state, addressForm.state)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.street, addressForm.street)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.suite, addressForm.suite)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.zipCode, addressForm.zipCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null guards are needed because the constructor rejects nulls. city is multiplied by
        // 31 seven times and zipCode is added last; for example, a form whose only non-empty field
        // is a zipCode of "a" hashes to 97.
        final int result = this.city.hashCode();
        final int resultAddressForm = (((((((((result * 31 + this.nickname.hashCode()) * 31
                + this.businessInformation.hashCode()) * 31
                + this.deliveryInstructions.hashCode()) * 31
                + this.state.hashCode()) * 31
                + this.street.hashCode()) * 31
                + this.suite.hashCode()) * 31) + this.zipCode.hashCode()));
        return resultAddressForm;
    }

    public final UserAddress toUserAddress(final UserAddress userAddress) {
        // The check reports the parameter as oldAddress; the old address supplies only the id,
        // latitude and longitude of the result.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userAddress, "oldAddress");
        // Always builds a DELIVERY address, whatever type the old address had. Arguments follow
        // UserAddress's constructor order, which mixes old-address values with form values, so
        // check each position when editing this call.
        return new UserAddress(UserAddress.AddressType.DELIVERY, this.suite, userAddress.getId(), userAddress.getLatitude(), this.city, userAddress.getLongitude(), this.nickname, this.businessInformation, this.deliveryInstructions, this.zipCode, this.state, this.street);
    }

    @Override
    public String toString() {
        // Produces AddressForm(city=..., nickname=..., ...) with the raw field values, including
        // business information and delivery instructions.
        final StringBuilder stringBuilder = new StringBuilder("AddressForm(city=");
        stringBuilder.append(this.city);
        stringBuilder.append(", nickname=");
        stringBuilder.append(this.nickname);
        stringBuilder.append(", businessInformation=");
        stringBuilder.append(this.businessInformation);
        stringBuilder.append(", deliveryInstructions=");
        stringBuilder.append(this.deliveryInstructions);
        stringBuilder.append(", state=");
        stringBuilder.append(this.state);
        stringBuilder.append(", street=");
        stringBuilder.append(this.street);
        stringBuilder.append(", suite=");
        stringBuilder.append(this.suite);
        stringBuilder.append(", zipCode=");
        stringBuilder.append(this.zipCode);
        stringBuilder.append(')');
        final String addressForm = stringBuilder.toString();
        return addressForm;
    }
}
