/*
 * Closed set of actions that VelteToNavigationHandler turns into a flow start, a snackbar or a
 * home refresh. Variants that carry data are value types with equals, hashCode and toString over
 * their fields. CloseFeed, Back, OptIn and OptInDismissed are field-less singletons without their
 * own equals, so they compare by identity. VelteToReducer produces only ShowSnackbar.
 */
package app.velteto;


import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import kotlin.jvm.internal.Intrinsics;

import app.ui.snackbar.SnackbarEvent;


public abstract class VelteToAction {
    /**
     * Wraps one snackbar for the handler to pass to its SnackbarPresenter.
     */
    public static final class ShowSnackbar extends VelteToAction {
        public final SnackbarEvent snackbarEvent;

        public ShowSnackbar(SnackbarEvent snackbarEvent) {
            this.snackbarEvent = snackbarEvent;
        }

        @Override
        public final String toString() {
            StringBuilder h = new StringBuilder("ShowSnackbar(snackbarEvent=");
            h.append(this.snackbarEvent);
            h.append(')');
            return h.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowSnackbar)) {
                return false;
            }
            ShowSnackbar showSnackbar = (ShowSnackbar) obj;
            return Intrinsics.areEqual(this.snackbarEvent, showSnackbar.snackbarEvent);
        }

        @Override
        public final int hashCode() {
            // Requires a non-null snackbarEvent, since it is dereferenced without a check.
            return this.snackbarEvent.hashCode();
        }
    }

    /**
     * Carries no data; the handler answers it by starting MapFlow with argument 2.
     */
    public static final class CloseFeed extends VelteToAction {
        public static final CloseFeed INSTANCE = new CloseFeed();
    }

    /**
     * Names a loyalty campaign; the handler opens the rewards flow without reading the campaign.
     */
    public static final class LoyaltyReward extends VelteToAction {
        public final CampaignRepresentation loyalty;

        public LoyaltyReward(CampaignRepresentation loyalty) {
            // The null check at construction lets hashCode rely on a non-null campaign.
            Intrinsics.checkNotNullParameter(loyalty, "loyalty");
            this.loyalty = loyalty;
        }

        @Override
        public final String toString() {
            StringBuilder h = new StringBuilder("LoyaltyReward(loyalty=");
            h.append(this.loyalty);
            h.append(')');
            return h.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoyaltyReward)) {
                return false;
            }
            LoyaltyReward loyaltyReward = (LoyaltyReward) obj;
            return Intrinsics.areEqual(this.loyalty, loyaltyReward.loyalty);
        }

        @Override
        public final int hashCode() {
            return this.loyalty.hashCode();
        }
    }

    /**
     * Carries an order URL and its fulfillment type; the handler passes both unchanged to an order
     * URL flow.
     */
    public static final class RecentOrder extends VelteToAction {
        public final OrderConveyance.FulfillmentType fulfillmentType;
        public final String url;

        public RecentOrder(String url, OrderConveyance.FulfillmentType fulfillmentType) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
            this.url = url;
            this.fulfillmentType = fulfillmentType;
        }

        @Override
        public final String toString() {
            StringBuilder h = new StringBuilder("RecentOrder(url=");
            h.append(this.url);
            h.append(", fulfillmentType=");
            h.append(this.fulfillmentType);
            h.append(')');
            return h.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecentOrder)) {
                return false;
            }
            RecentOrder recentOrder = (RecentOrder) obj;
            return Intrinsics.areEqual(this.url, recentOrder.url) && this.fulfillmentType == recentOrder.fulfillmentType;
        }

        @Override
        public final int hashCode() {
            // Hash is url.hashCode() * 31 + fulfillmentType.hashCode(). For example, a url hashing
            // to 2 adds 62 to the type's hash.
            return this.fulfillmentType.hashCode() + (this.url.hashCode() * 31);
        }
    }

    /**
     * Describes a status campaign, its title and whether it is the final status; the handler
     * forwards all three to the status reward flow.
     */
    public static final class StatusReward extends VelteToAction {
        public final boolean isFinalStatus;
        public final CampaignRepresentation status;
        public final String title;

        public StatusReward(boolean isFinalStatus, CampaignRepresentation status, String title) {
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(title, "title");
            this.isFinalStatus = isFinalStatus;
            this.status = status;
            this.title = title;
        }

        @Override
        public final String toString() {
            StringBuilder h = new StringBuilder("StatusReward(isFinalStatus=");
            h.append(this.isFinalStatus);
            h.append(", status=");
            h.append(this.status);
            h.append(", title=");
            return h.append(this.title).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StatusReward)) {
                return false;
            }
            StatusReward statusReward = (StatusReward) obj;
            return this.isFinalStatus == statusReward.isFinalStatus && Intrinsics.areEqual(this.status, statusReward.status) && Intrinsics.areEqual(this.title, statusReward.title);
        }

        @Override
        public final int hashCode() {
            // Combines the fields as (flag * 31 + status.hashCode()) * 31 + title.hashCode(), with
            // the flag counting as 1 or 0. For example, false, a status hash of 5 and a title hash
            // of 2 give 5 * 31 + 2 = 157.
            boolean z = this.isFinalStatus;
            int i = 1;
            if (z) {
                z = true;
            }
            int i2 = z ? 1 : 0;
            int iHashCode = (this.status.hashCode() + (i2 * 31)) * 31;
            return this.title.hashCode() + iHashCode;
        }
    }

    /**
     * Points at one campaign by id; the handler starts the matching flow and asks for a result.
     */
    public static final class CustomGalnoVex extends VelteToAction {
        public final int campaignId;

        public CustomGalnoVex(int i) {
            this.campaignId = i;
        }

        @Override
        public final String toString() {
            StringBuilder h = new StringBuilder("CustomGalnoVex(campaignId=");
            return h.append(this.campaignId).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CustomGalnoVex)) {
                return false;
            }
            return this.campaignId == ((CustomGalnoVex) obj).campaignId;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself, so campaign 42 hashes to 42.
            return Integer.hashCode(this.campaignId);
        }
    }

    /**
     * The handler answers Back by starting the sign-up flow, not by leaving the screen.
     */
    public static final class Back extends VelteToAction {
        public static final Back INSTANCE = new Back();
    }

    /**
     * The handler answers OptIn by refreshing home or by opening sign-up, depending on whether the
     * flow configuration reports a content-feed home.
     */
    public static final class OptIn extends VelteToAction {
        public static final OptIn INSTANCE = new OptIn();
    }

    /**
     * The handler answers OptInDismissed by opening the settings flow.
     */
    public static final class OptInDismissed extends VelteToAction {
        public static final OptInDismissed INSTANCE = new OptInDismissed();
    }
}
