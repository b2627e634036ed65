/*
 * Immutable flow that carries a body text and an optional title, and it reports back navigation as
 * enabled. It travels as a Parcelable of two strings: writeToParcel writes body then title, and
 * the creator reads them back in that same order. Equality, hashing and toString all use both
 * fields, so two instances with the same texts compare equal and hash alike.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalSharesheetFlow extends BaseFlow {
    public static final Parcelable.Creator<ExternalSharesheetFlow> CREATOR = new ExternalSharesheetFlowCreator();
    public final String body;
    public final String title;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExternalSharesheetFlow(body=");
        sb.append(this.body);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalSharesheetFlow)) {
            return false;
        }
        ExternalSharesheetFlow externalSharesheetFlow = (ExternalSharesheetFlow) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // title matches only another null title.
        if (!Intrinsics.areEqual(this.body, externalSharesheetFlow.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, externalSharesheetFlow.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; for example, a body whose hash is 97 and a null
        // title give 97 * 31 + 0 = 3007.
        int hashCode = this.body.hashCode() * 31;
        String str = this.title;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public static final class ExternalSharesheetFlowCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first string read becomes body and
            // the second becomes title, matching the write order.
            return new ExternalSharesheetFlow(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new ExternalSharesheetFlow[i];
        }
    }

    @Override
    public final boolean isBackEnabled() {
        return true;
    }

    public ExternalSharesheetFlow(String body, String title) {
        super();
        this.body = body;
        this.title = title;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order must match createFromParcel: body first, then title.
        parcel.writeString(this.body);
        parcel.writeString(this.title);
    }
}
