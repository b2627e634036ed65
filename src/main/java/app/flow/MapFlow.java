/*
 * A flow carrying one int picker mode, where 0 stands for no mode set. Equality, hashing and
 * toString depend only on that mode. The parcel holds a presence flag and, when the mode is
 * non-zero, the mode as decimal text. The creator reads the flag, parses the text back, and keeps
 * 0 when the flag is 0.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import menu.BundleKeys;

public final class MapFlow extends BaseFlow {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<MapFlow> CREATOR = new MapFlowCreator();
    /**
     * Key built by BundleKeys from this class and the name "location".
     */
    public static final String locationKey = BundleKeys.key(MapFlow.class, "location");

    public final int locationPickerMode;

    public MapFlow() {
        // With no argument the mode is 0, the value meaning no mode.
        this(0);
    }

    public MapFlow(int locationPickerMode) {
        this.locationPickerMode = locationPickerMode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapFlow)) {
            return false;
        }
        if (this.locationPickerMode != ((MapFlow) obj).locationPickerMode) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int mode = this.locationPickerMode;
        // Integer.hashCode returns the value itself, so both branches give a hash equal to the
        // mode.
        return mode == 0 ? 0 : Integer.hashCode(mode);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MapFlow(locationPickerMode=");
        sb.append(this.locationPickerMode);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        int mode = this.locationPickerMode;
        // 0 means no picker mode is set.
        if (mode == 0) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Example: mode 2 is written as flag 1 followed by the string "2". Mode 0 writes only flag
        // 0 and no string.
        parcel.writeString(String.valueOf(mode));
    }

    public static final class MapFlowCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            int mode = 0;
            // The string is read only when the flag is non-zero, matching writeToParcel. Reading
            // it every time would consume data that belongs to whatever follows in the parcel.
            if (parcel.readInt() != 0) {
                mode = Integer.parseInt(parcel.readString());
            }
            return new MapFlow(mode);
        }

        @Override
        public final Object[] newArray(int i) {
            return new MapFlow[i];
        }
    }

    public static final class Companion {
    }
}
