/*
 * Immutable options for a phone verification step: an optional launch state, an optional
 * explanation integer and three booleans, all passable through an Android Parcel. writeToParcel
 * emits launchSource, then the explanation as a presence flag with an optional value, then the
 * three booleans as 1/0 ints. createFromParcel reads them in that exact order into the
 * five-argument constructor. The no-argument constructor gives all-null, all-false values. No
 * field is null-checked, so equals uses the null-tolerant Intrinsics.areEqual and hashCode guards
 * both object fields.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import app.launch.ParcelableState;

public final class VerifyPhoneFlow extends BaseFlow {
    public static final Parcelable.Creator<VerifyPhoneFlow> CREATOR = new ParcelCreator();

    public final boolean disableBackButton;
    public final boolean enableLoginWithAnotherEmail;
    public final boolean enableSkip;
    public final Integer explanation;
    public final ParcelableState launchSource;

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VerifyPhoneFlow)) {
            return false;
        }
        VerifyPhoneFlow verifyPhoneFlow = (VerifyPhoneFlow) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(launchSource, verifyPhoneFlow.launchSource)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(explanation, verifyPhoneFlow.explanation)) {
            return false;
        }
        if (disableBackButton != verifyPhoneFlow.disableBackButton) {
            return false;
        }
        if (enableSkip != verifyPhoneFlow.enableSkip) {
            return false;
        }
        if (enableLoginWithAnotherEmail != verifyPhoneFlow.enableLoginWithAnotherEmail) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        ParcelableState parcelableState = launchSource;
        int i = 0;
        int hashCode = (parcelableState == null ? 0 : parcelableState.hashCode()) * 31;
        Integer value = explanation;
        if (value != null) {
            i = value.hashCode();
        }
        // Expands to (((31*launchHash + explanationHash)*31 + disable)*31 + skip)*31 + login, with
        // null objects counted as 0 and booleans as 1/0. For example, the all-default value hashes
        // to 0.
        return (enableLoginWithAnotherEmail ? 1 : 0) + (((enableSkip ? 1 : 0) + (((disableBackButton ? 1 : 0) + ((hashCode + i) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "VerifyPhoneFlow(launchSource=" + launchSource + ", explanation=" + explanation + ", disableBackButton=" + disableBackButton + ", enableSkip=" + enableSkip + ", enableLoginWithAnotherEmail=" + enableLoginWithAnotherEmail + ')';
    }

    public VerifyPhoneFlow(ParcelableState launchSource, Integer explanation, boolean disableBackButton, boolean enableSkip, boolean enableLoginWithAnotherEmail) {
        this.launchSource = launchSource;
        this.explanation = explanation;
        this.disableBackButton = disableBackButton;
        this.enableSkip = enableSkip;
        this.enableLoginWithAnotherEmail = enableLoginWithAnotherEmail;
    }

    public VerifyPhoneFlow() {
        this(null, null, false, false, false);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // writeParcelable handles a null launchSource, and readParcelable returns it as null.
        parcel.writeParcelable(launchSource, flags);
        Integer value = explanation;
        // A null Integer is encoded as a single 0. A value is encoded as 1 followed by the value,
        // so 5 becomes 1, 5.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(value.intValue());
        }
        // The booleans follow in constructor order (disable, skip, login) so createFromParcel can
        // read them straight into the matching parameters.
        parcel.writeInt(disableBackButton ? 1 : 0);
        parcel.writeInt(enableSkip ? 1 : 0);
        parcel.writeInt(enableLoginWithAnotherEmail ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new VerifyPhoneFlow[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The flag read decides whether a second int is consumed. Because arguments evaluate
            // left to right, the flag and the value are both read before the three booleans.
            return new VerifyPhoneFlow((ParcelableState) parcel.readParcelable(VerifyPhoneFlow.class.getClassLoader()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }
    }
}
