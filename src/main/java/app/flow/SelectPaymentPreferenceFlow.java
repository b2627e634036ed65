/*
 * Parcelable flow storing one non-null payment preference type name. The name is the only field,
 * written as a single string and read back by the nested Creator to rebuild an equal instance.
 * equals and hashCode both depend on that name alone.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class SelectPaymentPreferenceFlow extends BaseFlow {

    public final String paymentPreferenceTypeName;

    /**
     * Must stay public, static and named CREATOR, because Android finds it by reflection when
     * restoring the flow.
     */
    public static final Parcelable.Creator<SelectPaymentPreferenceFlow> CREATOR = new Creator();

    public SelectPaymentPreferenceFlow(String paymentPreferenceTypeName) {
        Intrinsics.checkNotNullParameter(paymentPreferenceTypeName, "paymentPreferenceTypeName");
        this.paymentPreferenceTypeName = paymentPreferenceTypeName;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SelectPaymentPreferenceFlow(paymentPreferenceTypeName=");
        return builder.append(this.paymentPreferenceTypeName).append(')').toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The layout is one string; any new field must be written here and read in the Creator in
        // the same order.
        out.writeString(this.paymentPreferenceTypeName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectPaymentPreferenceFlow)) {
            return false;
        }

        SelectPaymentPreferenceFlow flow = (SelectPaymentPreferenceFlow) other;
        // Uses String equality, so the comparison is case-sensitive: "Card" and "card" are
        // different.
        if (!Intrinsics.areEqual(this.paymentPreferenceTypeName, flow.paymentPreferenceTypeName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null guard is needed here, because the constructor rejects a null name.
        return this.paymentPreferenceTypeName.hashCode();
    }

    public static final class Creator implements Parcelable.Creator<SelectPaymentPreferenceFlow> {
        @Override
        public SelectPaymentPreferenceFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null read from the parcel makes the constructor's check throw.
            return new SelectPaymentPreferenceFlow(parcel.readString());
        }

        @Override
        public SelectPaymentPreferenceFlow[] newArray(int size) {
            return new SelectPaymentPreferenceFlow[size];
        }
    }
}
