/*
 * Parcelable banner model holding a show flag, a non-null message string and an optional warning
 * integer. writeToParcel and the nested creator must agree on field order. That order is show as
 * an int, then the message string, then a presence int, followed by the warning only when it is
 * present.
 */
package menu.banner;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;


public final class MenuScreenBanner implements Parcelable {

    public final boolean show;
    public final String message;
    public final Integer warning;

    public MenuScreenBanner(boolean show, String message, Integer warning) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.show = show;
        this.message = message;
        this.warning = warning;
    }

    /**
     * Each set bit in mask swaps one argument for its default: 1 gives show false, 2 gives an
     * empty message and 4 gives a null warning. For example, mask 5 keeps only the message.
     */
    public MenuScreenBanner(boolean show, String message, Integer warning, int mask) {
        this((mask & 1) != 0 ? false : show, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? null : warning);
    }

    public MenuScreenBanner() {
        this(false, null, null, 7);
    }

    @Override
    public final int hashCode() {
        int showHash = this.show ? 1 : 0;
        // Example: show true, message "" (hash 0) and warning null give (0 + 31) * 31 + 0 = 961.
        int hash = (showHash != 0 ? 1 : showHash) * 31;
        int messageHash = (this.message.hashCode() + hash) * 31;
        return messageHash + (this.warning == null ? 0 : this.warning.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuScreenBanner)) {
            return false;
        }
        MenuScreenBanner other = (MenuScreenBanner) o;
        if (this.show != other.show) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.warning, other.warning);
    }

    @Override
    public final String toString() {
        return "MenuScreenBanner(show=" + this.show + ", message=" + this.message + ", warning=" + this.warning + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.show ? 1 : 0);
        out.writeString(this.message);
        Integer warning = this.warning;
        // A null warning is written as a single 0; otherwise 1 is written followed by the value,
        // so a reader must check the marker before reading a value.
        int absent = 0;
        if (warning == null) {
            out.writeInt(absent);
        } else {
            out.writeInt(1);
            out.writeInt(warning);
        }

    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MenuScreenBanner> CREATOR = new MenuScreenBannerCreator();

    public static final class MenuScreenBannerCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which matches the write order. The last
            // readInt runs only when the presence marker is nonzero.
            return new MenuScreenBanner(parcel.readInt() != 0, parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt());
        }

        @Override
        public Object[] newArray(int size) {
            return new MenuScreenBanner[size];
        }
    }
}
