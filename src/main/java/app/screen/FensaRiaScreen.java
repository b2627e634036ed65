/*
 * Pairs a purchasable progress reward with a rewards-store spend campaign as a Parcelable screen
 * value; both parts are required and both take part in equals, hashCode and the parcel.
 * writeToParcel nests the reward and then the campaign, and CREATOR reads them back in that same
 * order, since a parcel is read sequentially and swapped reads would cast the wrong object.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;

public final class FensaRiaScreen extends Screen {

    public final PurchasableProgressReward reward;
    
    public final RewardsStoreSpendCampaign campaign;

    /**
     * Both arguments are checked for null before assignment, so a missing reward or campaign fails
     * here instead of later in hashCode.
     */
    public FensaRiaScreen(PurchasableProgressReward reward,
                                    RewardsStoreSpendCampaign campaign) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reward, "reward");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(campaign, "campaign");
        this.reward = reward;
        this.campaign = campaign;
    }

    @Override
    public String
    toString() {
        return "FensaRiaScreen(reward=" + reward + ", campaign=" + campaign + ')';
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
        else if (!(other instanceof FensaRiaScreen)) {
            return false;
        }
        FensaRiaScreen screen = (FensaRiaScreen) other;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(reward, screen.reward)) {
            return false;
        }
        else if (!kotlin.jvm.internal.Intrinsics.areEqual(campaign, screen.campaign)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the two hashes as reward*31 + campaign; for example reward hash 2 and campaign hash
     * 5 give 67.
     */
    @Override
    public int
    hashCode() { return (campaign.hashCode() + (reward.hashCode() * 31)); }

    @Override
    public void
    writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(reward, flags);
        out.writeParcelable(campaign, flags);
    }

    public static final Parcelable.Creator<FensaRiaScreen> CREATOR =
            new Parcelable.Creator<FensaRiaScreen>() {

        @Override
        public FensaRiaScreen
        createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates these arguments left to right, which keeps the two reads aligned with
            // the write order.
            return new FensaRiaScreen(
                    (PurchasableProgressReward) in.readParcelable(
                            FensaRiaScreen.class.getClassLoader()),
                    (RewardsStoreSpendCampaign) in.readParcelable(
                            FensaRiaScreen.class.getClassLoader()));
        }

        @Override
        public FensaRiaScreen[]
        newArray(int size) { return new FensaRiaScreen[size]; }
    };
}
