/*
 * Returns an optional order and an optional snackbar message id from a promo-code screen as a
 * parcelable navigation result. Both fields may be null. writeToParcel and the Creator agree on
 * one layout: the order first, then a presence flag, then the int when it is present. equals and
 * hashCode compare both fields in a null-safe way.
 */
package app.navresult;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.ixletra.ViewableOrder;

import app.ordering.RequestCodes;

public final class PromoCodeResult extends BaseNavigationResult {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<PromoCodeResult> CREATOR = new Creator();
    public static final int typeId = RequestCodes.nextRequestCode();
    public final ViewableOrder order;
    /**
     * Nullable, so a missing body can be told apart from any int value.
     */
    public final Integer snackbarBody;

    public PromoCodeResult(ViewableOrder order, Integer snackbarBody) {
        this.order = order;
        this.snackbarBody = snackbarBody;
    }

    // Default-argument constructor: both values stay empty
    public PromoCodeResult(ViewableOrder order, Integer snackbarBody, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.order = null;
        this.snackbarBody = null;
    }

    public PromoCodeResult() {
        this.order = null;
        this.snackbarBody = null;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.order, flags);
        Integer snackbarBody = this.snackbarBody;
        // The 0/1 flag lets a null body survive the round trip: a body of 42 parcels as the ints 1
        // then 42, and null parcels as a single 0.
        out.writeInt(snackbarBody == null ? 0 : 1);
        if (snackbarBody != null) {
            out.writeInt(snackbarBody);
        }

    }

    @Override
    public String toString() {
        return "PromoCodeResult(order=" + this.order + ", snackbarBody=" + this.snackbarBody + ')';
    }

    @Override
    public int hashCode() {
        ViewableOrder order = this.order;
        // Null fields hash as 0, and the order's hash is scaled by 31 before the body's is added;
        // a null order with body 5 gives 0 * 31 + 5 = 5.
        int result = (order == null ? 0 : order.hashCode()) * 31;
        Integer snackbarBody = this.snackbarBody;
        result += snackbarBody == null ? 0 : snackbarBody.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PromoCodeResult)) {
            return false;
        } else {
            PromoCodeResult other = (PromoCodeResult)o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.order, other.order)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.snackbarBody, other.snackbarBody);
            }
        }
    }

    public static final class Companion {

    }

    public static final class Creator implements Parcelable.Creator {
        public PromoCodeResult createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the order is read before the flag and
            // the body, matching the write order. This class's loader resolves the order's class.
            return new PromoCodeResult((ViewableOrder)parcel.readParcelable(PromoCodeResult.class.getClassLoader()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        public PromoCodeResult[] newArray(int size) {
            return new PromoCodeResult[size];
        }
    }


}
