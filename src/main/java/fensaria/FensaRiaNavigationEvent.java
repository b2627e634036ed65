/*
 * Navigation events for the rewards-store claim flow, consumed by FensaRiaNavigationHandler.
 * FensaRia pairs a spend campaign with the reward to claim, and the handler turns it into a
 * FensaRiaFlow started under the sign-in request code. ClaimSuccessSnackbar holds a prebuilt
 * snackbar event that the handler passes straight to the presenter. Both subclasses are values
 * whose equals and hashCode cover every field.
 */
package fensaria;


import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;

import kotlin.collections.ArraysKt;
import text.TextStyle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import text.TextResource;
import app.ui.snackbar.SnackbarEvent;

import org.jetbrains.annotations.NotNull;

public abstract class FensaRiaNavigationEvent {

    public static final class ClaimSuccessSnackbar extends FensaRiaNavigationEvent {

        @NotNull
        public final SnackbarEvent snackbarEvent;

        public ClaimSuccessSnackbar() {
            // Delegates to the three-argument constructor, whose arguments play no part in the
            // event it builds.
            this(null, 1, null);
        }

        // Always builds the default claim-success snackbar event.
        public ClaimSuccessSnackbar(SnackbarEvent snackbarEvent, int mask, DefaultConstructorMarker marker) {
            Object[] args = new Object[0];
            TextStyle emptyArgs = TextStyle.DEFAULT;
            // The text comes from the claim-success string resource, with an empty format-argument
            // list and the default text style. Every instance is built from these same inputs.
            TextResource textResource = new TextResource(null, null, Integer.valueOf(R.string.levelup_rewards_store_detail_claim_success), ArraysKt.toList(args), emptyArgs, 3);
            this.snackbarEvent = new SnackbarEvent(null, textResource, 0, false, 3);
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ShowSnackbar(snackbarEvent=");
            builder.append(this.snackbarEvent);
            builder.append(')');
            return builder.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FensaRiaNavigationEvent.ClaimSuccessSnackbar)) {
                return false;
            }
            return Intrinsics.areEqual(this.snackbarEvent, ((FensaRiaNavigationEvent.ClaimSuccessSnackbar) obj).snackbarEvent);
        }

        public int hashCode() {
            // Delegates to the single field, matching equals.
            return this.snackbarEvent.hashCode();
        }
    }

    public static final class FensaRia extends FensaRiaNavigationEvent {
        @NotNull
        public final RewardsStoreSpendCampaign campaign;
        @NotNull
        public final PurchasableProgressReward reward;

        public FensaRia(@NotNull RewardsStoreSpendCampaign rewardsStoreSpendCampaign, @NotNull PurchasableProgressReward purchasableProgressReward) {
            Intrinsics.checkNotNullParameter(rewardsStoreSpendCampaign, "campaign");
            Intrinsics.checkNotNullParameter(purchasableProgressReward, "reward");
            this.campaign = rewardsStoreSpendCampaign;
            this.reward = purchasableProgressReward;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("FensaRia(campaign=");
            builder.append(this.campaign);
            builder.append(", reward=");
            builder.append(this.reward);
            builder.append(')');
            return builder.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FensaRiaNavigationEvent.FensaRia)) {
                return false;
            }
            FensaRiaNavigationEvent.FensaRia fensaRia = (FensaRiaNavigationEvent.FensaRia) obj;
            // Both campaign and reward must match, each compared with null-safe equality.
            return Intrinsics.areEqual(this.campaign, fensaRia.campaign) && Intrinsics.areEqual(this.reward, fensaRia.reward);
        }

        public int hashCode() {
            // Combines the two hashes with a 31 multiplier. For example, campaign hash 2 and
            // reward hash 5 give 5 + 2 * 31 = 67.
            return this.reward.hashCode() + (this.campaign.hashCode() * 31);
        }
    }
}
