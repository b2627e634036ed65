/*
 * Immutable email address and subject that can travel through an Android Parcel. writeToParcel
 * writes the two strings in field order, and ParcelCreator.createFromParcel reads them back in
 * that same order into the constructor, so the two methods must change together. equals, hashCode
 * and toString cover both fields, and the constructor rejects null for either one, so hashCode
 * needs no null guards.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExternalEmailFlow extends BaseFlow {
    public static final Parcelable.Creator<ExternalEmailFlow> CREATOR = new ParcelCreator();

    public final String emailAddress;
    public final String subject;

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ExternalEmailFlow)) {
            return false;
        }
        ExternalEmailFlow externalEmailFlow = (ExternalEmailFlow) obj;
        // Intrinsics.areEqual is a null-tolerant equals; after the constructor's checks both sides
        // are non-null anyway.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(emailAddress, externalEmailFlow.emailAddress)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(subject, externalEmailFlow.subject)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 * emailAddress.hashCode() + subject.hashCode(), over the same fields equals
        // compares.
        int hashCode = emailAddress.hashCode();
        return subject.hashCode() + (hashCode * 31);
    }

    public final String toString() {
        return "ExternalEmailFlow(emailAddress=" + emailAddress + ", subject=" + subject + ')';
    }

    public ExternalEmailFlow(String emailAddress, String subject) {
        super();
        // A null argument throws here, before any field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subject, "subject");
        this.emailAddress = emailAddress;
        this.subject = subject;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean isBackEnabled() {
        return true;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // Order matters: createFromParcel reads emailAddress first, then subject.
        parcel.writeString(emailAddress);
        parcel.writeString(subject);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new ExternalEmailFlow[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString lands in
            // emailAddress as written.
            return new ExternalEmailFlow(parcel.readString(), parcel.readString());
        }
    }
}
