/*
 * Closed set of user intents on a delivery address: create one from a form plus coordinates,
 * update a stored address with a form, or delete one by id. The address sources turn these into
 * save operations. Each variant is an immutable value with field-wise equals, hashCode and
 * toString, so two actions with equal fields compare equal.
 */
package address.viewmodel;

import app.checkout2.AddressForm;

import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.core.model.UserAddress;


/**
 * Consumers dispatch over the three nested subclasses with instanceof and throw
 * NoWhenBranchMatchedException for any other subclass.
 */
public abstract class AddressAction {

    public static final class CreateAddress extends AddressAction {
        /**
         * The logged-in source sends only this form. The logged-out source builds a new address
         * from it and then sets latitude and longitude from this action.
         */
        public final AddressForm form;
        public final double latitude;
        public final double longitude;

        public CreateAddress(AddressForm addressForm, double latitude, double longitude) {
            this.form = addressForm;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("CreateAddress(form=");
            builder.append(this.form);
            builder.append(", lat=");
            builder.append(this.latitude);
            builder.append(", long=");
            builder.append(this.longitude);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreateAddress)) {
                return false;
            }
            CreateAddress createAddress = (CreateAddress) obj;
            if (!Intrinsics.areEqual(this.form, createAddress.form)) {
                return false;
            }
            // Boxing the coordinates makes the comparison use Double.equals, so NaN equals NaN and
            // 0.0 differs from -0.0, unlike a plain == check.
            if (!Intrinsics.areEqual((Double) this.latitude, createAddress.latitude)) {
                return false;
            }
            if (!Intrinsics.areEqual((Double) this.longitude, createAddress.longitude)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the three hashes with the usual multiplier 31: (form * 31 + latitude) * 31
            // + longitude. form is dereferenced without a null check, so hashing needs a non-null
            // form.
            int hash = this.form.hashCode() * 31;
            int combined = (Double.hashCode(this.latitude) + hash) * 31;
            return Double.hashCode(this.longitude) + combined;
        }
    }

    public static final class DeleteAddress extends AddressAction {
        /**
         * Id of the saved address to remove. The logged-out source ignores it and clears the
         * pending address instead.
         */
        public final long addressId;

        public DeleteAddress(long addressId) {
            this.addressId = addressId;
        }

        @Override
        public final String toString() {
            return new StringBuilder("DeleteAddress(addressId=").append(this.addressId).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteAddress)) {
                return false;
            }
            // Two deletions are equal exactly when their ids match.
            return this.addressId == ((DeleteAddress) obj).addressId;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.addressId);
        }
    }

    public static final class UpdateAddress extends AddressAction {
        /**
         * Stored address being edited. Both sources apply the form onto this address or send it
         * along with the form.
         */
        public final UserAddress address;
        public final AddressForm form;

        public UpdateAddress(UserAddress userAddress, AddressForm addressForm) {
            this.address = userAddress;
            this.form = addressForm;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("UpdateAddress(address=");
            builder.append(this.address);
            builder.append(", form=");
            builder.append(this.form);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateAddress)) {
                return false;
            }
            UpdateAddress updateAddress = (UpdateAddress) obj;
            if (!Intrinsics.areEqual(this.address, updateAddress.address)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.form, updateAddress.form)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computes address * 31 + form. Both fields are dereferenced, so both must be non-null
            // when hashing.
            return this.form.hashCode() + (this.address.hashCode() * 31);
        }
    }
}
