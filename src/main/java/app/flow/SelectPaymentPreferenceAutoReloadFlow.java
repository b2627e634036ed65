/*
 * Parcelable flow holding one non-null payment preference type name as a plain string.
 * writeToParcel writes it with writeString, and the nested Creator reads it back with readString
 * into a new instance, so a round trip yields an equal object. Equality and hashCode use that
 * string only.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class SelectPaymentPreferenceAutoReloadFlow extends BaseFlow {

    public final String paymentPreferenceTypeName;

    /**
     * Android unparcels through this public static field, so its name and modifiers must stay as
     * they are.
     */
    public static final Parcelable.Creator<SelectPaymentPreferenceAutoReloadFlow> CREATOR = new Creator();

    public SelectPaymentPreferenceAutoReloadFlow(String paymentPreferenceTypeName) {
        Intrinsics.checkNotNullParameter(paymentPreferenceTypeName, "paymentPreferenceTypeName");
        this.paymentPreferenceTypeName = paymentPreferenceTypeName;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SelectPaymentPreferenceAutoReloadFlow(paymentPreferenceTypeName=");
        return builder.append(this.paymentPreferenceTypeName).append(')').toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The single string is the whole parcel payload; the Creator must read exactly one string
        // back.
        out.writeString(this.paymentPreferenceTypeName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectPaymentPreferenceAutoReloadFlow)) {
            return false;
        }

        SelectPaymentPreferenceAutoReloadFlow flow = (SelectPaymentPreferenceAutoReloadFlow) other;
        // The match is exact and case-sensitive, e.g. "card" and "Card" make different flows.
        if (!Intrinsics.areEqual(this.paymentPreferenceTypeName, flow.paymentPreferenceTypeName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Safe to dereference because the constructor has already rejected a null name.
        return this.paymentPreferenceTypeName.hashCode();
    }

    public static final class Creator implements Parcelable.Creator<SelectPaymentPreferenceAutoReloadFlow> {
        @Override
        public SelectPaymentPreferenceAutoReloadFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the parcel held null, the constructor's null check throws instead of returning a
            // flow.
            return new SelectPaymentPreferenceAutoReloadFlow(parcel.readString());
        }

        @Override
        public SelectPaymentPreferenceAutoReloadFlow[] newArray(int size) {
            return new SelectPaymentPreferenceAutoReloadFlow[size];
        }
    }
}
