/*
 * Carries one boolean, completed, back from a screen as a parcelable navigation result.
 * writeToParcel stores it as an int and the Creator rebuilds the result from it. equals, hashCode
 * and toString depend only on that field, so two results with the same flag are interchangeable.
 */
package app.navresult;

import android.os.Parcel;
import android.os.Parcelable;

import app.ordering.RequestCodes;

public final class CustomGalnoVexResult extends BaseNavigationResult {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<CustomGalnoVexResult> CREATOR = new Creator();
    /**
     * typeId is fixed once, when the class is initialised, by RequestCodes.nextRequestCode().
     */
    public static final int typeId = RequestCodes.nextRequestCode();

    public final boolean completed;

    public CustomGalnoVexResult(boolean completed) {
        this.completed = completed;
    }

    /**
     * With no argument the result counts as completed.
     */
    public CustomGalnoVexResult() {
        this.completed = true;
    }

    // Default-argument constructor: always marks the campaign as completed
    public CustomGalnoVexResult(boolean completed, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.completed = true;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // Stored as 1 or 0; the Creator treats any non-zero int as true, so the round trip keeps
        // the flag.
        out.writeInt(this.completed ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CustomGalnoVexResult(completed=" + this.completed + ')';
    }

    @Override
    public int hashCode() {
        // Matches equals: equal results share the same flag and therefore the same hash, 1 or 0.
        return this.completed ? 1 : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CustomGalnoVexResult)) {
            return false;
        } else {
            CustomGalnoVexResult other = (CustomGalnoVexResult)o;
            if (this.completed != other.completed) {
                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Companion {
    }

    public static final class Creator implements Parcelable.Creator {
        public CustomGalnoVexResult createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CustomGalnoVexResult(parcel.readInt() != 0);
        }

        public CustomGalnoVexResult[] newArray(int size) {
            return new CustomGalnoVexResult[size];
        }
    }

}
