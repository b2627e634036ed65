/*
 * Immutable flow holding a single int value named url, with back navigation reported as enabled.
 * The Parcelable form is that one int, written and read back directly. Equality compares the int,
 * and the hash is the int itself, so two instances made from the same number are equal and hash
 * alike.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExternalUrlFlow extends BaseFlow {
    public static final Parcelable.Creator<ExternalUrlFlow> CREATOR = new ExternalUrlFlowCreator();
    public final int url;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The only parcel payload; the creator reads it back with a single readInt.
        parcel.writeInt(this.url);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExternalUrlFlow(url=");
        sb.append(this.url);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalUrlFlow)) {
            return false;
        }
        if (this.url != ((ExternalUrlFlow) obj).url) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value unchanged, so url 42 hashes to 42.
        return Integer.hashCode(this.url);
    }

    public static final class ExternalUrlFlowCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads exactly the one int that writeToParcel wrote.
            return new ExternalUrlFlow(parcel.readInt());
        }

        @Override
        public final Object[] newArray(int i) {
            return new ExternalUrlFlow[i];
        }
    }

    @Override
    public final boolean isBackEnabled() {
        return true;
    }

    public ExternalUrlFlow(int url) {
        this.url = url;
    }
}
