/*
 * Screen value with one optional phone number, which alone drives equality, hashing, the string
 * form and the Parcel contents.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;


public final class OrderProcessingScreen extends Screen {

    public static final Parcelable.Creator<OrderProcessingScreen> CREATOR = new OrderProcessingScreenCreator();

    public final String phoneNumber;

    @Override
    public final int hashCode() {
        String phoneNumber = this.phoneNumber;
        // A null number hashes to 0 and any other number to the string's hash, which matches
        // equals treating two nulls as equal.
        return phoneNumber == null ? 0 : phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder toStringSb = new StringBuilder("OrderProcessingScreen(phoneNumber=");
        // A null number prints as null, since StringBuilder.append writes that word for a null
        // String.
        return toStringSb.append(phoneNumber).append(')').toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderProcessingScreen)) {
            return false;
        }
        OrderProcessingScreen otherScreen = (OrderProcessingScreen) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(phoneNumber, otherScreen.phoneNumber);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // writeString accepts null, and readString in the creator returns it as null, so an absent
        // number survives the round trip.
        out.writeString(phoneNumber);
    }

    public static final class OrderProcessingScreenCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new OrderProcessingScreen(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new OrderProcessingScreen[size];
        }
    }

    /**
     * There is no null check here, so the phone number is optional.
     */
    public OrderProcessingScreen(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
