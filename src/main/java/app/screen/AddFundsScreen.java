/*
 * Holds a current balance and an onboarding flag as an immutable screen value that can be
 * compared, hashed, printed and sent through a Parcel. writeToParcel writes the balance and then
 * the flag as an int. The nested creator reads them back in that same order to rebuild an equal
 * screen, so both sides must stay in step if a field is added.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.MonetaryValue;

public final class AddFundsScreen extends Screen {

    public static final Parcelable.Creator<AddFundsScreen> CREATOR = new AddFundsScreenCreator();
    public final boolean isOnBoardingFlow;
    public final MonetaryValue currentBalance;

    @Override
    public final String toString() {
        StringBuilder toStringSb = new StringBuilder("AddFundsScreen(currentBalance=");
        toStringSb.append(currentBalance);
        toStringSb.append(", isOnBoardingFlow=");
        return toStringSb.append(isOnBoardingFlow).append(')').toString();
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
        if (!(other instanceof AddFundsScreen)) {
            return false;
        }
        AddFundsScreen otherScreen = (AddFundsScreen) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(currentBalance, otherScreen.currentBalance)) {
            return false;
        }
        return isOnBoardingFlow == otherScreen.isOnBoardingFlow;
    }

    @Override
    public final int hashCode() {
        int multiplier = 31;
        // Hash is the balance hash times 31 plus 1 or 0 for the flag, so a balance hash of 10 with
        // the flag set gives 311. Equal screens always hash alike because both methods use the
        // same two fields.
        int hashCode = currentBalance.hashCode();
        int result = hashCode * multiplier;
        hashCode = isOnBoardingFlow ? 1 : 0;
        return result + hashCode;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(currentBalance, flags);
        // Booleans travel as ints, 1 for true and 0 for false, and the creator treats any nonzero
        // value as true.
        out.writeInt(isOnBoardingFlow ? 1 : 0);
    }

    public static final class AddFundsScreenCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            Parcelable parcelable = parcel.readParcelable(AddFundsScreen.class.getClassLoader());
            return new AddFundsScreen((MonetaryValue) parcelable, parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AddFundsScreen[size];
        }
    }

    public AddFundsScreen(MonetaryValue currentBalance, boolean isOnBoardingFlow) {
        super();
        // A null balance is rejected here, which lets hashCode and toString use the balance
        // without null handling.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentBalance, "currentBalance");
        this.currentBalance = currentBalance;
        this.isOnBoardingFlow = isOnBoardingFlow;
    }
}
