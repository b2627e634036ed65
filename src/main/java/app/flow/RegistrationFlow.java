/*
 * A parcelable flow that may name the Flow to continue to once it is done. Unlike the other flows
 * with data, it accepts null for that field, and every method handles the null case.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationFlow
        extends BaseFlow {

    public static final Parcelable.Creator<RegistrationFlow> CREATOR = new Creator();

    /**
     * May be null, and the no-argument constructor leaves it null.
     */
    public final Flow nextFlow;

    public String toString() {
        return "RegistrationFlow(nextFlow=" + this.nextFlow + ')';
    }

    public RegistrationFlow(Flow nextFlow) {
        super();
        this.nextFlow = nextFlow;
    }

    public RegistrationFlow() { this((Flow)null); }

    public int describeContents() { return 0; }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RegistrationFlow) {
                RegistrationFlow flow = (RegistrationFlow)other;
                if (!Intrinsics.areEqual(this.nextFlow, flow.nextFlow) ) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    public int hashCode() {
        Flow next = this.nextFlow;
        // A null nextFlow hashes to 0, which agrees with equals, since Intrinsics.areEqual treats
        // two nulls as equal.
        return next != null ? next.hashCode() : 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeParcelable accepts null, so a missing nextFlow is parcelled as null, and
        // readParcelable returns null for it.
        out.writeParcelable((Parcelable)this.nextFlow, flags);
    }

    public static final class Creator
            implements android.os.Parcelable.Creator<RegistrationFlow> {

        public RegistrationFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // There is no null check here, so a null read gives RegistrationFlow(null), the same
            // as the no-argument constructor.
            return new RegistrationFlow((Flow)parcel.readParcelable(RegistrationFlow.class.getClassLoader()));
        }

        public RegistrationFlow[] newArray(int size) {
            return new RegistrationFlow[size];
        }
    }

}
