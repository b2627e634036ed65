/*
 * A parcelable flow pairing an Interstitial with a uuid string. Both fields are required, and
 * together they decide equality, hashing and the parcel layout: the interstitial is written as a
 * parcelable, then the uuid as a string.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.Interstitial;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialFlow
        extends BaseFlow {

    public static final Parcelable.Creator<InterstitialFlow> CREATOR = new Creator();

    public final Interstitial interstitial;

    /**
     * Stored as given, with no check on the text's format.
     */
    public final String uuid;

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("InterstitialFlow(interstitial=").append(this.interstitial).append(", uuid=");
        String uuidText = this.uuid;
        StringBuilder result = builder;
        builder.append(uuidText);
        result.append(')');
        return result.toString();
    }

    public InterstitialFlow(Interstitial interstitial, String uuid) {
        super();
        Intrinsics.checkNotNullParameter(interstitial, "interstitial");
        // Nulls are rejected here; since the Creator passes parcel reads straight in, a missing
        // interstitial or uuid in the parcel shows up at this point.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.interstitial = interstitial;
        this.uuid = uuid;
    }

    public int describeContents() { return 0; }

    /**
     * A check of identity comes first; otherwise both the interstitial and the uuid must match.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InterstitialFlow) {
                InterstitialFlow flow = (InterstitialFlow)other;
                if (!Intrinsics.areEqual(this.interstitial, flow.interstitial)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.uuid, flow.uuid) ) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    public int hashCode() {
        // The result is 31 * interstitial hash + uuid hash, wrapping on int overflow; for example,
        // hashes 3 and 10 give 103.
        int interstitialHash = this.interstitial.hashCode() * 31;
        return this.uuid.hashCode() + interstitialHash;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable((Parcelable)this.interstitial, flags);
        // The string follows the parcelable, and createFromParcel reads in that same order;
        // swapping either side misreads the parcel.
        out.writeString(this.uuid);
    }

    public static final class Creator
            implements android.os.Parcelable.Creator<InterstitialFlow> {

        public InterstitialFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Parcelable modal = parcel.readParcelable(InterstitialFlow.class.getClassLoader());
            // readString runs after readParcelable, which keeps the read order aligned with
            // writeToParcel.
            return new InterstitialFlow((Interstitial)modal, parcel.readString());
        }

        public InterstitialFlow[] newArray(int size) {
            return new InterstitialFlow[size];
        }
    }


}
