/*
 * Parcelable arguments for a scan-type picker bottom sheet that carry one flag,
 * forceTwoTouchInStore, which passes through a Parcel as an int.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ScanTypePickerBottomSheetDialog extends BaseDialogArguments {
    public static final Parcelable.Creator<ScanTypePickerBottomSheetDialog> CREATOR = new ScanTypePickerBottomSheetDialogCreator();
    public final boolean forceTwoTouchInStore;

    public static final class ScanTypePickerBottomSheetDialogCreator implements Parcelable.Creator<ScanTypePickerBottomSheetDialog> {
        @Override
        public ScanTypePickerBottomSheetDialog createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any non-zero int reads as true, which matches the 1 or 0 that writeToParcel writes.
            return new ScanTypePickerBottomSheetDialog(parcel.readInt() != 0);
        }

        @Override
        public ScanTypePickerBottomSheetDialog[] newArray(int i) {
            return new ScanTypePickerBottomSheetDialog[i];
        }
    }

    /**
     * The only parameter is a primitive, so there is nothing to null-check.
     */
    public ScanTypePickerBottomSheetDialog(boolean z) {
        this.forceTwoTouchInStore = z;
    }

    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanTypePickerBottomSheetDialog)) {
            return false;
        }
        // The flag is the only state, so equal flags mean equal arguments.
        if (this.forceTwoTouchInStore != ((ScanTypePickerBottomSheetDialog) obj).forceTwoTouchInStore) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        boolean z = this.forceTwoTouchInStore;
        // Only two hash values exist, 1 for true and 0 for false, which stays consistent with
        // equals on the single flag.
        return z ? 1 : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ScanTypePickerBottomSheetDialog(forceTwoTouchInStore=");
        return sb.append(this.forceTwoTouchInStore).append(')').toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.forceTwoTouchInStore ? 1 : 0);
    }
}
