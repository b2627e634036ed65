/*
 * Parameterless screen exposed as one shared instance. writeToParcel emits only the int 1 as a
 * marker, and CREATOR reads that int and hands back the same shared instance, so unparceling
 * yields no new object.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

/** 对于没有参数的fragment/会话所要添加的屏幕信息 */
public final class NoDataScreenA extends Screen {

    public static final NoDataScreenA instance = new NoDataScreenA();

    @Override
    public int
    describeContents() { return 0; }

    @Override
    public void
    writeToParcel(final Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final Parcelable.Creator<NoDataScreenA> CREATOR = new Parcelable.Creator() {

        @Override
        public NoDataScreenA
        createFromParcel(final Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Discarding the value still moves the parcel position past the marker writeToParcel
            // wrote, keeping later reads aligned.
            parcel.readInt();
            return instance;
        }

        @Override
        public NoDataScreenA[]
        newArray(int i) { return new NoDataScreenA[i]; }
    };
}
