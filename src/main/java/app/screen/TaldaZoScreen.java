/*
 * Describes a screen by an ElementType2 exhibit type, an int title and a useGrid flag, all of
 * which take part in equals, hashCode and the parcel. The exhibit type travels as its enum
 * constant name and CREATOR rebuilds it with valueOf, then reads title and the flag in the order
 * writeToParcel wrote them.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import app.element.ElementType2;

public final class TaldaZoScreen extends Screen {

    public final ElementType2 exhibitType;

    public final int title;

    public final boolean useGrid;

    public TaldaZoScreen(ElementType2 exhibitType, int title, boolean useGrid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exhibitType, "exhibitType");
        this.exhibitType = exhibitType;
        this.title = title;
        this.useGrid = useGrid;
    }

    @Override
    public int
    hashCode() {
        // Computes (exhibitType.hashCode()*31 + title)*31 + useGrid; with enum hash h, title 5 and
        // useGrid true that is (h*31 + 5)*31 + 1.
        return ((useGrid ? 1 : 0) + ((Integer.hashCode(title) + (exhibitType.hashCode() * 31)) * 31));
    }

    @Override
    public String
    toString() {
        return "TaldaZoScreen(exhibitType="
                + exhibitType
                + ", title="
                + title
                + ", useGrid="
                + useGrid
                + ')';
    }

    /** Each set bit of defaultsMask makes the matching argument take its default value. */
    public TaldaZoScreen(int title, int defaultsMask) {
        // Bit 1 picks ElementType2.MAIN_MENU; without it null reaches the main constructor, whose
        // null check throws, so callers need bit 1 set. Bit 2 forces title to 0, and useGrid is
        // false either way.
        this((defaultsMask & 1) != 0 ? ElementType2.MAIN_MENU : null,
                (defaultsMask & 2) != 0 ? 0 : title, false);
    }

    public TaldaZoScreen() {
        // Mask 7 sets bits 1, 2 and 4, giving MAIN_MENU, title 0 and useGrid false.
        this(0, 7);
    }

    @Override
    public int
    describeContents() { return 0; }

    @Override
    public boolean
    equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof TaldaZoScreen)) {
            return false;
        }

        TaldaZoScreen
                taldaZoScreen = (TaldaZoScreen) other;

        return (exhibitType == taldaZoScreen.exhibitType
                && title == taldaZoScreen.title
                && useGrid == taldaZoScreen.useGrid
        );
    }

    @Override
    public void
    writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(exhibitType.name());
        out.writeInt(title);
        out.writeInt(useGrid ? 1 : 0);
    }

    public static final Parcelable.Creator<TaldaZoScreen> CREATOR =
            new Parcelable.Creator<TaldaZoScreen>() {

        @Override
        public TaldaZoScreen
        createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            return new TaldaZoScreen(
                    ElementType2.valueOf(in.readString()), in.readInt(), in.readInt() != 0);
        }

        @Override
        public TaldaZoScreen[]
        newArray(int size) { return new TaldaZoScreen[size]; }
    };
}
