/*
 * Defines a dialog argument for a sent-feedback result that can cross an Android Parcel, carrying
 * one isRoot flag. The flag is written as an int and read back by the nested creator.
 */
package support.contact;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.DialogArgument;

import kotlin.jvm.internal.Intrinsics;

public abstract class SupportFeedbackResult implements DialogArgument {

    public static final class FeedbackSent extends SupportFeedbackResult {
        /**
         * Android looks up this CREATOR field by name to rebuild instances from a Parcel.
         */
        public static final Parcelable.Creator<FeedbackSent> CREATOR = new FeedbackSentCreator();
        public final boolean isRoot;

        public static final class FeedbackSentCreator implements Parcelable.Creator<FeedbackSent> {
            @Override // android.os.Parcelable.Creator
            public FeedbackSent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Any nonzero int reads back as true, which matches the 1 or 0 that writeToParcel
                // stores.
                return new FeedbackSent(parcel.readInt() != 0);
            }

            @Override // android.os.Parcelable.Creator
            public FeedbackSent[] newArray(int i) {
                return new FeedbackSent[i];
            }
        }

        public FeedbackSent(boolean z) {
            this.isRoot = z;
        }

        public String toString() {
            return new StringBuilder("FeedbackSent(isRoot=").append(this.isRoot).append(')').toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof FeedbackSent) && this.isRoot == ((FeedbackSent) obj).isRoot);
        }

        @Override // java.lang.Object
        public int hashCode() {
            boolean z = this.isRoot;
            // Returns 1 for true and 0 for false.
            return z ? 1 : z ? 1 : 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // The flag is stored as 1 or 0. createFromParcel must read the fields in this same
            // order.
            parcel.writeInt(this.isRoot ? 1 : 0);
        }
    }
}
