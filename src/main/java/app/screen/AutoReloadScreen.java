/*
 * Carries whether auto reload is on, the current balance and an onboarding flag as an immutable
 * screen value with value equality, hashing, a readable string and Parcel support. Fields are
 * written as an int, then the balance parcelable, then an int. The creator reads them in exactly
 * that order, so reordering one side without the other would misread the data.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.MonetaryValue;


public final class AutoReloadScreen extends Screen {

    public static final Parcelable.Creator<AutoReloadScreen> CREATOR = new AutoReloadScreenCreator();
    public final boolean autoReloadEnabled;
    public final boolean isOnBoardingFlow;
    public final MonetaryValue currentBalance;

    @Override
    public final int hashCode() {
        int multiplier = 31;
        // Combines the fields as (reload * 31 + balanceHash) * 31 + onboarding, with booleans as 1
        // or 0. With reload on, a balance hash of 10 and onboarding off, this gives (31 + 10) * 31
        // + 0 = 1271, and overflow simply wraps.
        int hashCode = autoReloadEnabled ? 1 : 0;
        int result = hashCode * multiplier;
        result = (currentBalance.hashCode() + result) * multiplier;
        hashCode = isOnBoardingFlow ? 1 : 0;
        return result + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder toStringSb = new StringBuilder("AutoReloadScreen(autoReloadEnabled=");
        toStringSb.append(autoReloadEnabled);
        toStringSb.append(", currentBalance=");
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
        if (!(other instanceof AutoReloadScreen)) {
            return false;
        }
        AutoReloadScreen autoReloadScreen = (AutoReloadScreen) other;
        // The cheap boolean check runs before the balance comparison, and areEqual treats two
        // nulls as equal.
        if (autoReloadEnabled != autoReloadScreen.autoReloadEnabled) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(currentBalance, autoReloadScreen.currentBalance)) {
            return false;
        }
        return isOnBoardingFlow == autoReloadScreen.isOnBoardingFlow;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(autoReloadEnabled ? 1 : 0);
        out.writeParcelable(currentBalance, flags);
        out.writeInt(isOnBoardingFlow ? 1 : 0);
    }

    public static final class AutoReloadScreenCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean autoReloadEnabled = parcel.readInt() != 0;
            // The class loader of this class is passed so that the stored balance class can be
            // resolved while reading.
            Parcelable parcelable = parcel.readParcelable(AutoReloadScreen.class.getClassLoader());
            return new AutoReloadScreen(autoReloadEnabled, (MonetaryValue) parcelable, parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AutoReloadScreen[size];
        }
    }

    public AutoReloadScreen(boolean autoReloadEnabled, MonetaryValue currentBalance,
            boolean isOnBoardingFlow) {
        super();
        // A null balance is rejected here, which keeps hashCode free of null handling for it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentBalance, "currentBalance");
        this.autoReloadEnabled = autoReloadEnabled;
        this.currentBalance = currentBalance;
        this.isOnBoardingFlow = isOnBoardingFlow;
    }
}
