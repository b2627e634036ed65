/*
 * Immutable value holding an optional place id and a required UserAddress, with value equality and
 * Parcel support so it can travel in an Android Bundle or Intent. writeToParcel writes the place
 * id and then the address, and ParcelCreator reads them back in that order. A default-mask
 * constructor substitutes null for the place id and a new UserAddress for the address. The
 * no-argument constructor uses both defaults.
 */
package delivery;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.UserAddress;

import kotlin.jvm.internal.Intrinsics;

public final class EditDeliveryAddressArguments implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<EditDeliveryAddressArguments> CREATOR = new ParcelCreator();

    public final String placeId;

    public final UserAddress userAddress;

    /**
     * placeId may be null, but userAddress must not be.
     */
    public EditDeliveryAddressArguments(String str, UserAddress userAddress) {
        Intrinsics.checkNotNullParameter(userAddress, "userAddress");
        this.placeId = str;
        this.userAddress = userAddress;
    }

    @Override
    public String toString() {
        StringBuilder h = new StringBuilder("EditDeliveryAddressArguments(placeId=");
        h.append(this.placeId);
        h.append(", userAddress=");
        h.append(this.userAddress);
        h.append(')');
        return h.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditDeliveryAddressArguments)) {
            return false;
        }
        EditDeliveryAddressArguments editDeliveryAddressArguments = (EditDeliveryAddressArguments) obj;
        if (!Intrinsics.areEqual(this.placeId, editDeliveryAddressArguments.placeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userAddress, editDeliveryAddressArguments.userAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.placeId;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        // Example: a null placeId counts as 0, so the result is just userAddress.hashCode().
        return this.userAddress.hashCode() + (i * 31);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order must match createFromParcel: the string first, then the parcelable.
        parcel.writeString(this.placeId);
        parcel.writeParcelable(this.userAddress, i);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This class's class loader is used so that UserAddress can be found. If the parcel
            // holds a null address, the constructor's null check throws.
            return new EditDeliveryAddressArguments(parcel.readString(), (UserAddress) parcel.readParcelable(EditDeliveryAddressArguments.class.getClassLoader()));
        }

        @Override
        public Object[] newArray(int i) {
            // Parcelable.Creator needs this for typed arrays; the elements start as null.
            return new EditDeliveryAddressArguments[i];
        }
    }

    // Set bits of i mark the arguments that take their default value.
    public EditDeliveryAddressArguments(String str, UserAddress userAddress, int i) {
        UserAddress address;
        // Bit 1 forces the place id to null, whatever was passed.
        str = (i & 1) != 0 ? null : str;
        // Bit 2 substitutes a new UserAddress, so the null check below can only fail when bit 2 is
        // clear and a null address was passed.
        if ((i & 2) != 0) {
            address = new UserAddress();
        } else {
            address = userAddress;
        }
        Intrinsics.checkNotNullParameter(address, "userAddress");
        this.placeId = str;
        this.userAddress = address;
    }

    public EditDeliveryAddressArguments() {
        // Mask 3 sets both bits, giving a null place id and a new UserAddress; the null arguments
        // are ignored.
        this(null, null, 3);
    }
}
