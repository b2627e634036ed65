/*
 * Immutable state values that HomeView.render draws, told apart with instanceof checks. AppBanner
 * carries the alert list items and whether that list is hidden. Success carries the loaded home
 * content: carousel attributes, welcome text, the reward status row and badge data. Each class
 * compares and hashes by all of its fields, so two states built from equal data are equal.
 */
package app.home;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;

import ui.feed.ListItem;


import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no members of its own; AppBanner and Success are its only variants here, and render
 * ignores any other subclass.
 */
public abstract class HomeState {
    public static final class AppBanner extends HomeState {
        public final boolean hide;
        public final List<ListItem> items;

        @Override
        public String toString() {
            return new StringBuilder("AppBanner(items=").append(this.items).append(", hide=").append(this.hide).append(')').toString();
        }

        /**
         * Default banner state: an empty list with hide set to true, so render submits no items
         * and sets the alert list to GONE.
         */
        public AppBanner() {
            this.items = EmptyList.INSTANCE;
            this.hide = true;
        }

        /**
         * The caller's list is kept by reference and widened to List<ListItem> by an unchecked
         * cast; elements are not checked or copied.
         */
        public AppBanner(List<? extends ListItem> items, boolean hide) {
            this.items = (List<ListItem>)items;
            this.hide = hide;
        }

        @Override
        public boolean equals(Object object0) {
            if(this == object0) {
                return true;
            }
            if(!(object0 instanceof AppBanner)) {
                return false;
            }
            // Intrinsics.areEqual is a null-tolerant equals, so items are compared first and hide
            // only when the lists match.
            return Intrinsics.areEqual(this.items, ((AppBanner)object0).items) ? this.hide == ((AppBanner)object0).hide : false;
        }

        @Override
        public int hashCode() {
            // Combines the list hash with hide using factor 31. Example: an empty list (hash 1
            // under the List contract) with hide true gives 1 * 31 + 1 = 32.
            return this.items.hashCode() * 0x1F + (this.hide ? 1 : 0);
        }
    }

    /**
     * Loaded home-screen content; render uses its carousel attributes, welcome text and reward
     * status.
     */
    public static final class Success extends HomeState {
        /**
         * Data for the reward status row under the "rewards_hub" flow: texts to bind, icon and
         * error flags, and the campaign and title passed on in the click action.
         */
        public static final class RewardStatus {
            public final CampaignRepresentation campaign;
            public final boolean isError;
            public final boolean isFinalStatus;
            public final boolean showIcon;
            public final TextResource statusLabelText;
            public final TextResource statusText;
            public final String title;

            // Bits of the mask select which arguments fall back to their defaults.
            public RewardStatus(CampaignRepresentation campaign, boolean isError, boolean isFinalStatus, boolean showIcon, TextResource statusLabelText, TextResource statusText, String title, int mask) {
                // Each default replaces the caller's argument before the null checks below, so a
                // null is accepted for any argument whose bit is set.
                if((mask & 1) != 0) {
                    campaign = null;
                }
                if((mask & 2) != 0) {
                    isError = false;
                }
                if((mask & 4) != 0) {
                    isFinalStatus = false;
                }
                if((mask & 8) != 0) {
                    showIcon = false;
                }
                if((mask & 16) != 0) {
                    statusLabelText = TextBinder.EMPTY;
                }
                if((mask & 0x20) != 0) {
                    statusText = TextBinder.EMPTY;
                }
                if((mask & 0x40) != 0) {
                    title = "";
                }
                // These checks throw on null; campaign is not checked and stays nullable, which
                // render tests before wiring the click.
                Intrinsics.checkNotNullParameter(statusLabelText, "statusLabelText");
                Intrinsics.checkNotNullParameter(statusText, "statusText");
                Intrinsics.checkNotNullParameter(title, "title");
                this.campaign = campaign;
                this.isError = isError;
                this.isFinalStatus = isFinalStatus;
                this.showIcon = showIcon;
                this.statusLabelText = statusLabelText;
                this.statusText = statusText;
                this.title = title;
            }

            @Override
            public boolean equals(Object object0) {
                if(this == object0) {
                    return true;
                }
                if(!(object0 instanceof RewardStatus)) {
                    return false;
                }
                // Fields are compared in declaration order and the method returns false at the
                // first mismatch.
                if(!Intrinsics.areEqual(this.campaign, ((RewardStatus)object0).campaign)) {
                    return false;
                }
                if(this.isError != ((RewardStatus)object0).isError) {
                    return false;
                }
                if(this.isFinalStatus != ((RewardStatus)object0).isFinalStatus) {
                    return false;
                }
                if(this.showIcon != ((RewardStatus)object0).showIcon) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.statusLabelText, ((RewardStatus)object0).statusLabelText)) {
                    return false;
                }
                return Intrinsics.areEqual(this.statusText, ((RewardStatus)object0).statusText) ? Intrinsics.areEqual(this.title, ((RewardStatus)object0).title) : false;
            }

            @Override
            public int hashCode() {
                // Folds the fields in declaration order, multiplying the running value by 31
                // before adding each: campaign (0 when null), then the three flags as 1 or 0, then
                // the two texts and the title.
                return this.title.hashCode() + (this.statusText.hashCode() + (this.statusLabelText.hashCode() + ((((this.campaign == null ? 0 : this.campaign.hashCode()) * 0x1F + (this.isError ? 1 : 0)) * 0x1F + (this.isFinalStatus ? 1 : 0)) * 0x1F + (this.showIcon ? 1 : 0)) * 0x1F) * 0x1F) * 0x1F;
            }

            /**
             * Mask 127 has all seven low bits set (1 + 2 + 4 + 8 + 16 + 32 + 64), so every
             * argument takes its default: null campaign, all flags false, both texts
             * TextBinder.EMPTY and an empty title.
             */
            public RewardStatus() {
                this(null, false, false, false, null, null, null, 127);
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("RewardStatus(campaign=");
                builder.append(this.campaign);
                builder.append(", isError=");
                builder.append(this.isError);
                builder.append(", isFinalStatus=");
                builder.append(this.isFinalStatus);
                builder.append(", showIcon=");
                builder.append(this.showIcon);
                builder.append(", statusLabelText=");
                builder.append(this.statusLabelText);
                builder.append(", statusText=");
                builder.append(this.statusText);
                builder.append(", title=");
                return builder.append(this.title).append(')').toString();
            }
        }

        /**
         * May be null; render then shows the bundled carousel images. Otherwise its
         * "home_screen_carousel_image_N" keys supply carousel image URLs.
         */
        public final Map<String, String> customAttributes;
        public final boolean hideRewardsBadge;
        public final List<ListItem> items;
        public final RewardStatus rewardStatus;
        public final TextResource unviewedRewardsCount;
        public final TextResource welcomeText;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Success(customAttributes=");
            builder.append(this.customAttributes);
            builder.append(", hideRewardsBadge=");
            builder.append(this.hideRewardsBadge);
            builder.append(", items=");
            builder.append(this.items);
            builder.append(", rewardStatus=");
            builder.append(this.rewardStatus);
            builder.append(", unviewedRewardsCount=");
            builder.append(this.unviewedRewardsCount);
            builder.append(", welcomeText=");
            return builder.append(this.welcomeText).append(')').toString();
        }

        /**
         * No null checks, unlike RewardStatus; every reference is stored as given, with items
         * widened by the same unchecked cast as in AppBanner.
         */
        public Success(Map<String, String> customAttributes, boolean hideRewardsBadge, List<? extends ListItem> items, RewardStatus rewardStatus, TextResource unviewedRewardsCount, TextResource welcomeText) {
            this.customAttributes = customAttributes;
            this.hideRewardsBadge = hideRewardsBadge;
            this.items = (List<ListItem>)items;
            this.rewardStatus = rewardStatus;
            this.unviewedRewardsCount = unviewedRewardsCount;
            this.welcomeText = welcomeText;
        }

        @Override
        public boolean equals(Object object0) {
            if(this == object0) {
                return true;
            }
            if(!(object0 instanceof Success)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.customAttributes, ((Success)object0).customAttributes)) {
                return false;
            }
            if(this.hideRewardsBadge != ((Success)object0).hideRewardsBadge) {
                return false;
            }
            if(!Intrinsics.areEqual(this.items, ((Success)object0).items)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.rewardStatus, ((Success)object0).rewardStatus)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.unviewedRewardsCount, ((Success)object0).unviewedRewardsCount)) {
                return false;
            }
            // Compared in declaration order, as in toString and hashCode.
            return Intrinsics.areEqual(this.welcomeText, ((Success)object0).welcomeText);
        }

        @Override
        public int hashCode() {
            // Same fold with factor 31 as RewardStatus, starting from customAttributes, which
            // counts as 0 when null.
            return this.welcomeText.hashCode() + (this.unviewedRewardsCount.hashCode() + (this.rewardStatus.hashCode() + (this.items.hashCode() + ((this.customAttributes == null ? 0 : this.customAttributes.hashCode()) * 0x1F + (this.hideRewardsBadge ? 1 : 0)) * 0x1F) * 0x1F) * 0x1F) * 0x1F;
        }
    }

}
