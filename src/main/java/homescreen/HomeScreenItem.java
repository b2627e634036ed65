/*
 * Describes one tile of the home-screen grid: a label, an image resource, a navigation action, and
 * flags that hide each of its four dividers or shorten their ends. The constructor gets the hide
 * flags and some defaults from a bit mask rather than from arguments. HomeScreenItemViewHolder
 * reads these fields to set views, visibilities and margins. Equality covers every field, and the
 * list uses it to spot changed content.
 */
package homescreen;


import androidx.compose.runtime.Composer;
import app.navigation2.NavigationAction;


import kotlin.jvm.internal.Intrinsics;

import text.TextBinder;
import text.TextResource;

import ui.feed.ActionListener;
import ui.feed.ListItem;

public final class HomeScreenItem implements ListItem {
    public final boolean hideBottomDivider;
    public final boolean hideLeftDivider;
    public final boolean hideRightDivider;
    public final boolean hideTopDivider;
    /**
     * Drawable resource id that HomeScreenItemViewHolder hands to ImageView.setImageResource.
     */
    public final int image;
    public final TextResource label;
    public final NavigationAction navigationEvent;
    /**
     * This flag never becomes true: the constructor always stores false, so the bound view always
     * gets a zero left margin on its bottom divider.
     */
    public final boolean shortenBottomDividerLeft;
    public final boolean shortenBottomDividerRight;
    public final boolean shortenTopDividerLeft;
    public final boolean shortenTopDividerRight;

    public HomeScreenItem(TextResource label, int image, NavigationAction navigationEvent, boolean shortenTopDividerLeft, boolean shortenBottomDividerRight, boolean shortenTopDividerRight, int defaultsMask) {
        // Bit 1 swaps in TextBinder.EMPTY before the null check, so a caller that sets it may pass
        // a null label.
        if ((defaultsMask & 1) != 0) {
            label = TextBinder.EMPTY;
        }
        Intrinsics.checkNotNullParameter(label, "label");
        // The hide flags are read from the mask itself; set bits reset the shorten flags to false
        boolean hideLeftDivider = (defaultsMask & 8) != 0;
        boolean hideTopDivider = (defaultsMask & 0x10) != 0;
        boolean hideRightDivider = (defaultsMask & 0x20) != 0;
        boolean hideBottomDivider = (defaultsMask & 0x40) != 0;
        // Bits 0x100, 0x200 and 0x400 force the matching shorten argument to false. For example,
        // mask 0x300 with all three arguments true leaves only shortenTopDividerRight true. With
        // mask 0x18, hideLeftDivider and hideTopDivider are true and the other two hide flags
        // false.
        boolean topLeft = (defaultsMask & 0x100) != 0 ? false : shortenTopDividerLeft;
        boolean bottomRight = (defaultsMask & 0x200) != 0 ? false : shortenBottomDividerRight;
        boolean topRight = (defaultsMask & 0x400) != 0 ? false : shortenTopDividerRight;
        this.label = label;
        this.image = image;
        this.navigationEvent = navigationEvent;
        this.hideLeftDivider = hideLeftDivider;
        this.hideTopDivider = hideTopDivider;
        this.hideRightDivider = hideRightDivider;
        this.hideBottomDivider = hideBottomDivider;
        // No parameter or mask bit feeds shortenBottomDividerLeft, so it is fixed at false.
        this.shortenBottomDividerLeft = false;
        this.shortenTopDividerLeft = topLeft;
        this.shortenBottomDividerRight = bottomRight;
        this.shortenTopDividerRight = topRight;
    }

    @Override // ui.feed.ListItem
    public boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Content sameness is full equality, so a change in any divider flag counts as changed
        // content.
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override // ui.feed.ListItem
    public boolean isSameItem(ListItem otherItem) {
        // Identity is left to the ListItem default; this class adds no key of its own.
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
        // Folds all eleven fields with multiplier 31, in declaration order, each boolean adding 1
        // or 0. It covers the same fields equals compares, which keeps equal items' hashes equal.
        int result = this.label.hashCode() * 31;
        result = ((Integer.hashCode(this.image) + result) * 31 + this.navigationEvent.hashCode()) * 31;
        result = (result + (this.hideLeftDivider ? 1 : 0)) * 31;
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
        return new StringBuilder("HomeScreenItem(label=").append(this.label)
                .append(", image=").append(this.image).append(", navigationEvent=").append(this.navigationEvent)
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
        // HomeScreenItem can be equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeScreenItem)) {
            return false;
        }
        HomeScreenItem homeScreenItem = (HomeScreenItem) obj;
        if (!Intrinsics.areEqual(this.label, homeScreenItem.label)) {
            return false;
        }
        if (this.image != homeScreenItem.image) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigationEvent, homeScreenItem.navigationEvent)) {
            return false;
        }
        if (this.hideLeftDivider != homeScreenItem.hideLeftDivider) {
            return false;
        }
        if (this.hideTopDivider != homeScreenItem.hideTopDivider) {
            return false;
        }
        if (this.hideRightDivider != homeScreenItem.hideRightDivider) {
            return false;
        }
        if (this.hideBottomDivider != homeScreenItem.hideBottomDivider) {
            return false;
        }
        if (this.shortenBottomDividerLeft != homeScreenItem.shortenBottomDividerLeft) {
            return false;
        }
        if (this.shortenTopDividerLeft != homeScreenItem.shortenTopDividerLeft) {
            return false;
        }
        if (this.shortenBottomDividerRight != homeScreenItem.shortenBottomDividerRight) {
            return false;
        }
        if (this.shortenTopDividerRight != homeScreenItem.shortenTopDividerRight) {
            return false;
        }
        return true;
    }
}
