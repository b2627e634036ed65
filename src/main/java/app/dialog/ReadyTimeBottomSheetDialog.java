/*
 * Parcelable arguments for a ready-time bottom sheet: a location open state, a list of candidate
 * dates, an optional selected date and an optional time zone string. The parcel layout is the enum
 * constant's name, a count followed by that many serialized dates, the selected date, then the
 * time zone, and the creator reads in exactly that order. Only the open state and the list are
 * null-checked; the selected date and the time zone may be null and survive the round trip as
 * null.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;


import com.meldelia.levelup.core.model.Location;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyTimeBottomSheetDialog extends BaseDialogArguments {
    public static final Parcelable.Creator<ReadyTimeBottomSheetDialog> CREATOR = new ReadyTimeBottomSheetDialogCreator();
    public final Location.OpenState locationOpenState;
    public final List<Date> readyTimes;
    public final Date selectedReadyTime;
    public final String timeZone;

    public static final class ReadyTimeBottomSheetDialogCreator implements Parcelable.Creator<ReadyTimeBottomSheetDialog> {
        @Override
        public ReadyTimeBottomSheetDialog createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The enum travels by name, so renaming a constant makes existing parcelled values
            // unreadable. An unknown name makes valueOf throw IllegalArgumentException, and a null
            // one throws NullPointerException.
            Location.OpenState valueOf = Location.OpenState.valueOf(parcel.readString());
            // Count of ready times; zero yields an empty list.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(parcel.readSerializable());
            }
            // Read after the list because writeToParcel writes it there; a null written there
            // comes back as null.
            Date date = (Date) parcel.readSerializable();
            return new ReadyTimeBottomSheetDialog(valueOf, arrayList, date, parcel.readString());
        }

        @Override
        public ReadyTimeBottomSheetDialog[] newArray(int i) {
            return new ReadyTimeBottomSheetDialog[i];
        }
    }

    public ReadyTimeBottomSheetDialog(Location.OpenState openState2, List<? extends Date> list, Date date, String str) {
        Intrinsics.checkNotNullParameter(openState2, "locationOpenState");
        Intrinsics.checkNotNullParameter(list, "readyTimes");
        this.locationOpenState = openState2;
        // The unchecked cast only narrows the declared element type; the same list object is
        // stored.
        this.readyTimes = (List<Date>) list;
        this.selectedReadyTime = date;
        this.timeZone = str;
    }

    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyTimeBottomSheetDialog)) {
            return false;
        }
        ReadyTimeBottomSheetDialog readyTimeBottomSheetDialog = (ReadyTimeBottomSheetDialog) obj;
        // Enum constants are singletons, so reference comparison is enough.
        if (this.locationOpenState != readyTimeBottomSheetDialog.locationOpenState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.readyTimes, readyTimeBottomSheetDialog.readyTimes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedReadyTime, readyTimeBottomSheetDialog.selectedReadyTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeZone, readyTimeBottomSheetDialog.timeZone)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Enum hashCode is identity-based, so this value can differ between processes even for
        // equal contents and is meaningful only within one run.
        int hashCombineList = (this.readyTimes.hashCode() + this.locationOpenState.hashCode() * 31) * 31;
        Date date = this.selectedReadyTime;
        int i = 0;
        int hashCode = (hashCombineList + (date != null ? date.hashCode() : 0)) * 31;
        String str = this.timeZone;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ReadyTimeBottomSheetDialog(locationOpenState=");
        sb.append(this.locationOpenState);
        sb.append(", readyTimes=");
        sb.append(this.readyTimes);
        sb.append(", selectedReadyTime=");
        sb.append(this.selectedReadyTime);
        sb.append(", timeZone=");
        return sb.append(this.timeZone).append(')').toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.locationOpenState.name());
        Iterator it = ParcelLists.writeSize(this.readyTimes, parcel);
        while (it.hasNext()) {
            parcel.writeSerializable((Serializable) it.next());
        }
        // writeSerializable accepts null, which matches the nullable selectedReadyTime.
        parcel.writeSerializable(this.selectedReadyTime);
        parcel.writeString(this.timeZone);
    }
}
