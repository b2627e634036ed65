/*
 * A flow describing one menu item by its id, an availability flag and an int mode handled through
 * enums.ChoiceUtils. Equality and hashing use all three fields. The parcel holds availability as
 * an int, then the id as a long, then the mode's name string. The creator reads them in that same
 * order and turns the name back into the int with ChoiceUtils.valueOf.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

public final class MenuItemDetailsFlow extends BaseFlow {
    public static final Parcelable.Creator<MenuItemDetailsFlow> CREATOR = new MenuItemDetailsFlowCreator();

    public final boolean isAvailable;
    /**
     * The int mode is passed to ChoiceUtils to get its name for the parcel and its text for
     * toString.
     */
    public final int mode;
    public final long itemId;

    public MenuItemDetailsFlow(boolean isAvailable, long itemId, int mode) {
        super();
        enums.ChoiceUtils.checkNotNull(mode, "mode");
        this.isAvailable = isAvailable;
        this.itemId = itemId;
        this.mode = mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItemDetailsFlow)) {
            return false;
        }
        MenuItemDetailsFlow menuItemDetailsFlow = (MenuItemDetailsFlow) obj;
        if (this.isAvailable != menuItemDetailsFlow.isAvailable) {
            return false;
        }
        if (this.itemId != menuItemDetailsFlow.itemId) {
            return false;
        }
        if (this.mode != menuItemDetailsFlow.mode) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int available = this.isAvailable ? 1 : 0;
        // Example: with isAvailable true and itemId 5, this gives (5 + 31) * 31 = 1116, and the
        // mode's hash, which is the mode itself, is then added.
        int hash = (Long.hashCode(this.itemId) + available * 31) * 31;
        return Integer.hashCode(this.mode) + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MenuItemDetailsFlow(isAvailable=");
        sb.append(this.isAvailable);
        sb.append(", itemId=");
        sb.append(this.itemId);
        sb.append(", mode=");
        sb.append(enums.ChoiceUtils.toString(this.mode));
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order is availability, id, mode name. It must match the order in which the
        // creator passes its constructor arguments.
        parcel.writeInt(this.isAvailable ? 1 : 0);
        parcel.writeLong(this.itemId);
        parcel.writeString(enums.ChoiceUtils.name(this.mode));
    }

    public static final class MenuItemDetailsFlowCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so the reads happen in exactly the
            // order they were written.
            return new MenuItemDetailsFlow(parcel.readInt() != 0, parcel.readLong(),
                    enums.ChoiceUtils.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int i) {
            return new MenuItemDetailsFlow[i];
        }
    }
}
