/*
 * Screen value with two flags, an onboarding flag and whether to finish after a card is added,
 * offering equality, hashing, a string form and Parcel support. Both flags are written as ints and
 * read back in field order.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

public final class WalletScreen extends Screen {

    public static final Parcelable.Creator<WalletScreen> CREATOR = new WalletScreenCreator();
    public final boolean isOnBoardingFlow;
    public final boolean shouldFinishAfterAddCard;

    @Override
    public final String toString() {
        StringBuilder toStringSb = new StringBuilder("WalletScreen(isOnBoardingFlow=");
        toStringSb.append(isOnBoardingFlow);
        toStringSb.append(", shouldFinishAfterAddCard=");
        return toStringSb.append(shouldFinishAfterAddCard).append(')').toString();
    }

    /**
     * The no-argument form turns both flags off.
     */
    public WalletScreen() {
        this(false, false);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletScreen)) {
            return false;
        }
        WalletScreen otherWalletScreen = (WalletScreen) other;
        if (isOnBoardingFlow != otherWalletScreen.isOnBoardingFlow) {
            return false;
        }
        return shouldFinishAfterAddCard == otherWalletScreen.shouldFinishAfterAddCard;
    }

    @Override
    public final int hashCode() {
        int hashCodeResult = 31;
        // Uses the same 31-based fold as the other screens: onboarding * 31 plus the finish flag.
        // Onboarding on with finish off gives 31.
        int hashCode = isOnBoardingFlow ? 1 : 0;
        int result = hashCode * hashCodeResult;
        hashCode = shouldFinishAfterAddCard ? 1 : 0;
        return result + hashCode;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // The write order must match the read order in the creator, with onboarding first and then
        // the finish flag.
        out.writeInt(isOnBoardingFlow ? 1 : 0);
        out.writeInt(shouldFinishAfterAddCard ? 1 : 0);
    }

    public static final class WalletScreenCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first int becomes isOnBoardingFlow.
            return new WalletScreen(parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new WalletScreen[size];
        }
    }

    /**
     * No null checks are needed because both fields are primitives.
     */
    public WalletScreen(boolean isOnBoardingFlow, boolean shouldFinishAfterAddCard) {
        this.isOnBoardingFlow = isOnBoardingFlow;
        this.shouldFinishAfterAddCard = shouldFinishAfterAddCard;
    }
}
