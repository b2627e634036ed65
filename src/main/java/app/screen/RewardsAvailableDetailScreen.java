/*
 * Wraps one non-null Reward as a Parcelable screen value, delegating equality and hashing to the
 * Reward itself. The reward is nested in the parcel with writeParcelable and restored by CREATOR
 * through readParcelable with this class's loader, so Reward must be Parcelable and its own parcel
 * format decides what survives the round trip.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.Reward;

public final class RewardsAvailableDetailScreen extends Screen {

    public final Reward reward;

    public RewardsAvailableDetailScreen(Reward reward) {
        // A null reward throws here, so hashCode and writeToParcel never see null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reward, "reward");
        this.reward = reward;
    }

    @Override
    public String
    toString() { return "RewardsAvailableDetailScreen(reward=" + reward + ')'; }

    @Override
    public int
    describeContents() { return 0; }

    @Override
    public boolean
    equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof RewardsAvailableDetailScreen)) {
            return false;
        }
        RewardsAvailableDetailScreen screen = (RewardsAvailableDetailScreen) other;

        return (kotlin.jvm.internal.Intrinsics.areEqual(reward, screen.reward));
    }

    @Override
    public int
    hashCode() { return reward.hashCode(); }

    @Override
    public void
    writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(reward, flags);
    }

    public static final Parcelable.Creator<RewardsAvailableDetailScreen> CREATOR =
            new Parcelable.Creator<RewardsAvailableDetailScreen>() {

        @Override
        public RewardsAvailableDetailScreen
        createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            // If the parcel held a null reward, the constructor's null check throws instead of
            // yielding a screen.
            return new RewardsAvailableDetailScreen(
                    (Reward) in.readParcelable(
                            RewardsAvailableDetailScreen.class.getClassLoader()));
        }

        @Override
        public RewardsAvailableDetailScreen[]
        newArray(int size) {
            return new RewardsAvailableDetailScreen[size];
        }
    };
}
