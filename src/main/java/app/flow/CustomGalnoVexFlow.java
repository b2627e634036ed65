/*
 * Carries one int campaign id as a parcelable, value-equal flow. writeToParcel stores the id as a
 * single int, and the Creator reads that int back to build an equal instance, so the two methods
 * must stay in step.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CustomGalnoVexFlow extends BaseFlow {
    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<CustomGalnoVexFlow> CREATOR = new Creator();

    public final int campaignId;

    public static final class Creator implements Parcelable.Creator<CustomGalnoVexFlow> {
        @Override // android.os.Parcelable.Creator
        public CustomGalnoVexFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads exactly the one int that writeToParcel writes; adding a field means changing
            // both methods, in the same order.
            return new CustomGalnoVexFlow(parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public CustomGalnoVexFlow[] newArray(int size) {
            return new CustomGalnoVexFlow[size];
        }
    }

    public CustomGalnoVexFlow(int campaignId) {
        this.campaignId = campaignId;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CustomGalnoVexFlow(campaignId=");
        return builder.append(this.campaignId).append(')').toString();
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomGalnoVexFlow)) {
            return false;
        }
        // Only campaignId decides equality and the hash, so two flows built with the same id, e.g.
        // 42, are equal and hash alike.
        return this.campaignId == ((CustomGalnoVexFlow) obj).campaignId;
    }

    public int hashCode() {
        return Integer.hashCode(this.campaignId);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.campaignId);
    }
}
