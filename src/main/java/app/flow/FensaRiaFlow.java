/*
 * A parcelable flow carrying a rewards-store spend campaign together with a purchasable progress
 * reward. Both fields are fixed at construction, and equality, hashing, toString and parcelling
 * all rest on the pair. writeToParcel and Creator.createFromParcel move them through a Parcel in
 * the same order, with the campaign first.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;

import kotlin.jvm.internal.Intrinsics;

public final class FensaRiaFlow
        extends BaseFlow {

    public static final Parcelable.Creator<FensaRiaFlow> CREATOR = new Creator();

    public final RewardsStoreSpendCampaign campaign;

    public final PurchasableProgressReward reward;

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("FensaRiaFlow(campaign=").append(this.campaign).append(", reward=");
        PurchasableProgressReward rewardValue = this.reward;
        StringBuilder result = builder;
        builder.append(rewardValue);
        result.append(')');
        return result.toString();
    }

    public FensaRiaFlow(RewardsStoreSpendCampaign campaign, PurchasableProgressReward reward) {
        super();
        // Both arguments must be non-null, and Intrinsics throws otherwise; this also catches a
        // parcel that yields null for either field.
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        Intrinsics.checkNotNullParameter(reward, "reward");
        this.campaign = campaign;
        this.reward = reward;
    }

    public int describeContents() { return 0; }

    /**
     * True when both are the same object, or when the other object is a FensaRiaFlow with an equal
     * campaign and an equal reward.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FensaRiaFlow) {
                FensaRiaFlow flow = (FensaRiaFlow)other;
                if (!Intrinsics.areEqual(this.campaign, flow.campaign) ) {
                    return false;
                }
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
        // The result is 31 * campaign hash + reward hash, wrapping on int overflow; for example,
        // hashes 2 and 5 give 67.
        int campaignHash = this.campaign.hashCode() * 31;
        return this.reward.hashCode() + campaignHash;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order must mirror the read order in createFromParcel, campaign then reward.
        out.writeParcelable((Parcelable)this.campaign, flags);
        out.writeParcelable((Parcelable)this.reward, flags);
    }

    public static final class Creator
            implements android.os.Parcelable.Creator<FensaRiaFlow> {

        public FensaRiaFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Uses this class's loader to resolve the parcelled types; the casts below throw if
            // the parcel holds other classes.
            Parcelable campaign = parcel.readParcelable(FensaRiaFlow.class.getClassLoader());
            Parcelable reward = parcel.readParcelable(FensaRiaFlow.class.getClassLoader());
            return new FensaRiaFlow((RewardsStoreSpendCampaign)campaign, (PurchasableProgressReward)reward);
        }

        public FensaRiaFlow[] newArray(int size) {
            return new FensaRiaFlow[size];
        }
    }


}
