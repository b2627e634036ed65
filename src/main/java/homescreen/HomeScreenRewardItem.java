/*
 * Describes the rewards tile of the home-screen grid: a label, an image, a badge that shows an
 * unviewed-rewards count, and flags that hide or shorten each of four dividers. Unlike
 * HomeScreenItem, every value comes in as its own constructor argument and there is no defaults
 * mask or navigation action. HomeScreenRewardViewHolder reads the fields to set views, the badge,
 * visibilities and margins. Equality covers all twelve fields and drives content comparison.
 */
package homescreen;


import androidx.compose.runtime.Composer;


import kotlin.jvm.internal.Intrinsics;

import text.TextResource;

import ui.feed.ActionListener;
import ui.feed.ListItem;

public final class HomeScreenRewardItem implements ListItem {
    /**
     * When true, the view holder hides the whole badge view; the count text is still bound.
     */
    public final boolean hideBadge;
    public final boolean hideBottomDivider;
    public final boolean hideLeftDivider;
    public final boolean hideRightDivider;
    public final boolean hideTopDivider;
    public final int image;
    public final TextResource label;
    public final boolean shortenBottomDividerLeft;
    public final boolean shortenBottomDividerRight;
    public final boolean shortenTopDividerLeft;
    public final boolean shortenTopDividerRight;
    /**
     * A TextResource rather than a number, so the view holder binds it as text. A changed count
     * makes the item unequal and counts as changed content.
     */
    public final TextResource unviewedRewardsCount;

    public HomeScreenRewardItem(TextResource label, int image, boolean hideBadge, TextResource unviewedRewardsCount, boolean hideLeftDivider, boolean hideTopDivider, boolean hideRightDivider, boolean hideBottomDivider, boolean shortenBottomDividerLeft, boolean shortenTopDividerLeft, boolean shortenBottomDividerRight, boolean shortenTopDividerRight) {
        // label and unviewedRewardsCount must be non-null; the other arguments are primitives and
        // are stored as given.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(unviewedRewardsCount, "unviewedRewardsCount");
        this.label = label;
        this.image = image;
        this.hideBadge = hideBadge;
        this.unviewedRewardsCount = unviewedRewardsCount;
        this.hideLeftDivider = hideLeftDivider;
        this.hideTopDivider = hideTopDivider;
        this.hideRightDivider = hideRightDivider;
        this.hideBottomDivider = hideBottomDivider;
        this.shortenBottomDividerLeft = shortenBottomDividerLeft;
        this.shortenTopDividerLeft = shortenTopDividerLeft;
        this.shortenBottomDividerRight = shortenBottomDividerRight;
        this.shortenTopDividerRight = shortenTopDividerRight;
    }

    @Override // ui.feed.ListItem
    public boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Content sameness is full equality, so a new count or any flag change counts as changed
        // content.
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override // ui.feed.ListItem
    public boolean isSameItem(ListItem otherItem) {
        // Identity is left to the ListItem default; no own key is supplied.
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }

    @Override // ui.feed.ListItem
    public void render(ActionListener actionListener, Composer renderContext, int i) {
        ListItem.DefaultImpls.render(this, actionListener, renderContext, i);
    }

    @Override // ui.feed.ListItem
    public Object getSamenessKey() {
        return null;
    }

    @Override
    public int hashCode() {
        int result = this.label.hashCode() * 31;
        // Folds all twelve fields with multiplier 31, in declaration order, each boolean adding 1
        // or 0. These are the same fields equals compares.
        result = ((Integer.hashCode(this.image) + result) * 31 + (this.hideBadge ? 1 : 0)) * 31;
        result = ((this.unviewedRewardsCount.hashCode() + result) * 31 + (this.hideLeftDivider ? 1 : 0)) * 31;
        result = (result + (this.hideTopDivider ? 1 : 0)) * 31;
        result = (result + (this.hideRightDivider ? 1 : 0)) * 31;
        result = (result + (this.hideBottomDivider ? 1 : 0)) * 31;
        result = (result + (this.shortenBottomDividerLeft ? 1 : 0)) * 31;
        result = (result + (this.shortenTopDividerLeft ? 1 : 0)) * 31;
        result = (result + (this.shortenBottomDividerRight ? 1 : 0)) * 31;
        return result + (this.shortenTopDividerRight ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("HomeScreenRewardItem(label=").append(this.label)
                .append(", image=").append(this.image).append(", hideBadge=").append(this.hideBadge)
                .append(", unviewedRewardsCount=").append(this.unviewedRewardsCount)
                .append(", hideLeftDivider=").append(this.hideLeftDivider).append(", hideTopDivider=").append(this.hideTopDivider)
                .append(", hideRightDivider=").append(this.hideRightDivider).append(", hideBottomDivider=").append(this.hideBottomDivider)
                .append(", shortenBottomDividerLeft=").append(this.shortenBottomDividerLeft)
                .append(", shortenTopDividerLeft=").append(this.shortenTopDividerLeft)
                .append(", shortenBottomDividerRight=").append(this.shortenBottomDividerRight)
                .append(", shortenTopDividerRight=").append(this.shortenTopDividerRight).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Compares every field in turn and stops at the first difference; only another
        // HomeScreenRewardItem can be equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeScreenRewardItem)) {
            return false;
        }
        HomeScreenRewardItem homeScreenRewardItem = (HomeScreenRewardItem) obj;
        if (!Intrinsics.areEqual(this.label, homeScreenRewardItem.label)) {
            return false;
        }
        if (this.image != homeScreenRewardItem.image) {
            return false;
        }
        if (this.hideBadge != homeScreenRewardItem.hideBadge) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unviewedRewardsCount, homeScreenRewardItem.unviewedRewardsCount)) {
            return false;
        }
        if (this.hideLeftDivider != homeScreenRewardItem.hideLeftDivider) {
            return false;
        }
        if (this.hideTopDivider != homeScreenRewardItem.hideTopDivider) {
            return false;
        }
        if (this.hideRightDivider != homeScreenRewardItem.hideRightDivider) {
            return false;
        }
        if (this.hideBottomDivider != homeScreenRewardItem.hideBottomDivider) {
            return false;
        }
        if (this.shortenBottomDividerLeft != homeScreenRewardItem.shortenBottomDividerLeft) {
            return false;
        }
        if (this.shortenTopDividerLeft != homeScreenRewardItem.shortenTopDividerLeft) {
            return false;
        }
        if (this.shortenBottomDividerRight != homeScreenRewardItem.shortenBottomDividerRight) {
            return false;
        }
        if (this.shortenTopDividerRight != homeScreenRewardItem.shortenTopDividerRight) {
            return false;
        }
        return true;
    }
}
