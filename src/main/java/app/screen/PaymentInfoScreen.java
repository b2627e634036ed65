/*
 * Carries two independent flags, isRegistrationFlow and shouldFinishAfterAddCard, as a Parcelable
 * screen value; equals, hashCode and the parcel all use both. Each flag is written as an int, 1 or
 * 0, in declaration order, and CREATOR reads them back in that order, turning any non-zero int
 * into true.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentInfoScreen extends Screen {

    public final boolean isRegistrationFlow;

    public final boolean shouldFinishAfterAddCard;

    public PaymentInfoScreen(boolean isRegistrationFlow,
                             boolean shouldFinishAfterAddCard) {
        this.isRegistrationFlow = isRegistrationFlow;
        this.shouldFinishAfterAddCard = shouldFinishAfterAddCard;
    }

    @Override
    public String
    toString() {
        return "PaymentInfoScreen(isRegistrationFlow="
                + isRegistrationFlow
                + ", shouldFinishAfterAddCard="
                + shouldFinishAfterAddCard
                + ')';
    }

    /**
     * The default form sets both flags to false.
     */
    public PaymentInfoScreen() {
        this(false, false);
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
        else if (!(other instanceof PaymentInfoScreen)) {
            return false;
        }

        PaymentInfoScreen
                info = (PaymentInfoScreen) other;

        return (isRegistrationFlow == info.isRegistrationFlow &&
                shouldFinishAfterAddCard == info.shouldFinishAfterAddCard);
    }

    @Override
    public int
    hashCode() {
        // Folds the flags as a*31 + b, giving 32 when both are true, 31 for registration only, 1
        // for finish only and 0 for neither, so all four combinations hash differently.
        int ret = 0;
        ret = ret * 31 + (isRegistrationFlow ? 1 : 0);
        ret = ret * 31 + (shouldFinishAfterAddCard ? 1 : 0);
        return ret;
    }

    @Override
    public void
    writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(isRegistrationFlow ? 1 : 0);
        out.writeInt(shouldFinishAfterAddCard ? 1 : 0);
    }

    public static final Parcelable.Creator<PaymentInfoScreen> CREATOR =
            new Parcelable.Creator<PaymentInfoScreen>() {

        @Override
        public PaymentInfoScreen
        createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            // Arguments are evaluated left to right, so the first readInt becomes
            // isRegistrationFlow; reordering the writes in writeToParcel without changing this
            // would swap the flags.
            return new PaymentInfoScreen(in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public PaymentInfoScreen[]
        newArray(int size) { return new PaymentInfoScreen[size]; }
    };
}
