/*
 * Returns a tip amount from a screen as a parcelable navigation result. Its only field is a
 * required MonetaryValue, which is parcelled as a nested Parcelable and also drives equality,
 * hashing and toString.
 */
package app.navresult;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.MonetaryValue;

import app.ordering.RequestCodes;

public final class TipResult extends BaseNavigationResult {

    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<TipResult> CREATOR = new Creator();
    public static final int typeId = RequestCodes.nextRequestCode();

    public final MonetaryValue amount;

    public TipResult(MonetaryValue amount) {
        // A null amount is rejected here, including one read back from a parcel, so every instance
        // holds an amount.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amount, "amount");
        this.amount = amount;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.amount, flags);
    }

    @Override
    public String toString() {
        return "TipResult(amount=" + this.amount + ')';
    }

    @Override
    public int hashCode() {
        // No null check is needed because the constructor guarantees amount is set; equal amounts
        // give equal hashes.
        return this.amount.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TipResult)) {
            return false;
        } else {
            TipResult other = (TipResult)o;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.amount, other.amount);
        }
    }

    public static final class Companion {
    }

    public static final class Creator implements Parcelable.Creator {
        public TipResult createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This class's loader is used to find the MonetaryValue class while unmarshalling.
            return new TipResult((MonetaryValue) parcel.readParcelable(TipResult.class.getClassLoader()));
        }

        public TipResult[] newArray(int size) {
            return new TipResult[size];
        }
    }

}
