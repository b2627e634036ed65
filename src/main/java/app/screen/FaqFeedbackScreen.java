/*
 * Holds the arguments of a feedback screen for one FAQ topic: a required title and a root flag.
 * Equality, hashing and toString cover both fields. The Creator reads the fields back in the same
 * order that writeToParcel stores them.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FaqFeedbackScreen extends Screen {
    public static final Parcelable.Creator<FaqFeedbackScreen> CREATOR = new Creator();

    public final String topicTitle;
    public final boolean isRoot;

    /**
     * A null topicTitle fails with NullPointerException from the Kotlin check, including when a
     * parcel yields a null string.
     */
    public FaqFeedbackScreen(String topicTitle, boolean isRoot) {
        super();
        Intrinsics.checkNotNullParameter(topicTitle, "topicTitle");
        this.topicTitle = topicTitle;
        this.isRoot = isRoot;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier of 31. For title "a" (hash 97) with isRoot true, this gives 97
        // * 31 + 1 = 3008.
        return (this.isRoot ? 1 : 0) + (this.topicTitle.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FaqFeedbackScreen(topicTitle=");
        sb.append(this.topicTitle);
        sb.append(", isRoot=");
        return sb.append(this.isRoot).append(')').toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqFeedbackScreen)) {
            return false;
        }
        FaqFeedbackScreen faqFeedbackScreen = (FaqFeedbackScreen) obj;
        if (!Intrinsics.areEqual(this.topicTitle, faqFeedbackScreen.topicTitle)) {
            return false;
        }
        return this.isRoot == faqFeedbackScreen.isRoot;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.topicTitle);
        // The flag is stored as an int and read back with readInt, so any nonzero value reads as
        // true.
        parcel.writeInt(this.isRoot ? 1 : 0);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the string is read before the int, which
            // matches the write order.
            return new FaqFeedbackScreen(parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new FaqFeedbackScreen[size];
        }
    }
}
