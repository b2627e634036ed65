/*
 * Supplies one WalletScreen2 instance for all uses and a Parcel creator that resolves every
 * parcelled copy back to it.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/** Stateless screen; the parcel carries only a placeholder int. */
public final class WalletScreen2 extends Screen {
    public static final WalletScreen2 instance;
    public static final Parcelable.Creator<WalletScreen2> CREATOR;

    static {
        // The static block creates the instance before CREATOR, so the creator always has a
        // non-null object to return.
        WalletScreen2 walletScreen2 = new WalletScreen2();
        instance = walletScreen2;
        CREATOR = new Creator();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The value is read and dropped so the parcel position matches what writeToParcel
            // produced. Returning the shared object matters because equality is inherited
            // identity.
            parcel.readInt();
            return WalletScreen2.instance;
        }

        @Override
        public final Object[] newArray(int size) {
            return new WalletScreen2[size];
        }
    }
}
