/*
 * A parcelable flow wrapping one non-null Reward. Equality, hashing and toString delegate to the
 * reward, and parcelling writes only the reward.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.Reward;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsAvailableDetailFlow
        extends BaseFlow {

    public static final Parcelable.Creator<RewardsAvailableDetailFlow> CREATOR = new Creator();

    public final Reward reward;

    public String toString() {
        return "RewardsAvailableDetailFlow(reward=" + this.reward  + ')';
    }

    public RewardsAvailableDetailFlow(Reward reward) {
        super();
        // Rejects null, including a null produced by readParcelable during unparcelling.
        Intrinsics.checkNotNullParameter(reward, "reward");
        this.reward = reward;
    }

    public int describeContents() { return 0; }

    /**
     * Equal to itself, or to another instance whose reward is equal; any other type gives false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RewardsAvailableDetailFlow) {
                RewardsAvailableDetailFlow flow = (RewardsAvailableDetailFlow)other;
                if (!Intrinsics.areEqual(this.reward, flow.reward) ) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Equal flows always hash equally, because both equality and the hash rest on the reward
        // alone.
        return this.reward.hashCode();
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The only field written, so createFromParcel must read back exactly one parcelable.
        out.writeParcelable((Parcelable)this.reward, flags);
    }

    public static final class Creator
            implements android.os.Parcelable.Creator<RewardsAvailableDetailFlow> {

        public RewardsAvailableDetailFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Resolved with this class's loader, then cast to Reward; a different class in the
            // parcel throws ClassCastException.
            Parcelable reward = parcel.readParcelable(RewardsAvailableDetailFlow.class.getClassLoader());
            return new RewardsAvailableDetailFlow((Reward)reward);
        }

        public RewardsAvailableDetailFlow[] newArray(int size) {
            return new RewardsAvailableDetailFlow[size];
        }
    }

}
