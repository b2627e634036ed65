/*
 * Holds the data for a table header row: header text, optional action text, icon and argument, a
 * sameness key and a flag for showing the icon. The seven-argument constructor reads a defaults
 * bit mask and applies the defaults before the null checks, so callers may pass null for any
 * defaulted field. equals, hashCode and toString cover all six fields, and isContentSame defers to
 * equals.
 */
package ui.feed;

import androidx.compose.runtime.Composer;
import app.image.FlexImage;
import app.image.FlexImageBindings;

import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import text.TextResource;

public final class TableHeaderItem1 implements ListItem {
    public final Object actionArgument;
    public final FlexImage actionIcon;
    public final TextResource actionText;
    public final TextResource headerText;
    public final Object samenessKey;
    public final boolean showActionIcon;

    /**
     * Bit 1 defaults headerText to TextBinder.EMPTY, 2 actionArgument to null, 4 actionText to
     * TextBinder.EMPTY, 8 actionIcon to FlexImageBindings.EMPTY_IMAGE, 16 samenessKey to null and
     * 32 showActionIcon to true. For example, defaults = 12 with (text, arg, null, null, key,
     * false) keeps text, arg and key, fills in the action text and icon, and leaves showActionIcon
     * false because bit 32 is clear.
     */
    public TableHeaderItem1(TextResource headerText, Object actionArgument, TextResource actionText, FlexImage actionIcon, Object samenessKey, boolean showActionIcon, int defaults) {
        if ((defaults & 1) != 0) {
            headerText = TextBinder.EMPTY;
        }
        if ((defaults & 2) != 0) {
            actionArgument = null;
        }
        if ((defaults & 4) != 0) {
            actionText = TextBinder.EMPTY;
        }
        if ((defaults & 8) != 0) {
            actionIcon = FlexImageBindings.EMPTY_IMAGE;
        }
        // These checks run after the defaults, so a null passed with its bit clear throws here.
        // actionArgument and samenessKey are never checked.
        Intrinsics.checkNotNullParameter(headerText, "headerText");
        Intrinsics.checkNotNullParameter(actionText, "actionText");
        Intrinsics.checkNotNullParameter(actionIcon, "actionIcon");
        samenessKey = (defaults & 16) != 0 ? null : samenessKey;
        showActionIcon = (defaults & 32) != 0 ? true : showActionIcon;
        this.headerText = headerText;
        this.actionArgument = actionArgument;
        this.actionText = actionText;
        this.actionIcon = actionIcon;
        this.samenessKey = samenessKey;
        this.showActionIcon = showActionIcon;
    }

    @Override // ui.feed.ListItem
    public final boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Content matches only if all six fields are equal, so a change to actionArgument alone
        // also counts as a content change.
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableHeaderItem1)) {
            return false;
        }
        TableHeaderItem1 tableHeaderItem1 = (TableHeaderItem1) obj;
        if (!Intrinsics.areEqual(this.headerText, tableHeaderItem1.headerText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionArgument, tableHeaderItem1.actionArgument)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionText, tableHeaderItem1.actionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionIcon, tableHeaderItem1.actionIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.samenessKey, tableHeaderItem1.samenessKey)) {
            return false;
        }
        return this.showActionIcon == tableHeaderItem1.showActionIcon;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals. A null field adds 0,
        // and showActionIcon adds 1 or 0 at the end, with no final multiply.
        int result = this.headerText.hashCode() * 31;
        Object actionArgument = this.actionArgument;
        result = (result + (actionArgument == null ? 0 : actionArgument.hashCode())) * 31;
        result = (this.actionText.hashCode() + result) * 31;
        result = (this.actionIcon.hashCode() + result) * 31;
        Object samenessKey = this.samenessKey;
        result = (result + (samenessKey != null ? samenessKey.hashCode() : 0)) * 31;
        return result + (this.showActionIcon ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder start = new StringBuilder("TableHeaderItem1(headerText=");
        start.append(this.headerText);
        start.append(", actionArgument=");
        start.append(this.actionArgument);
        start.append(", actionText=");
        start.append(this.actionText);
        start.append(", actionIcon=");
        start.append(this.actionIcon);
        start.append(", samenessKey=");
        start.append(this.samenessKey);
        start.append(", showActionIcon=");
        return start.append(this.showActionIcon).append(')').toString();
    }

    public TableHeaderItem1() {
        // 63 sets all six bits, giving empty texts and image, no argument or key, and
        // showActionIcon true.
        this(null, null, null, null, null, false, 63);
    }

    @Override // ui.feed.ListItem
    public final Object getSamenessKey() {
        return this.samenessKey;
    }

    @Override // ui.feed.ListItem
    public final boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override
    public final void render(ActionListener actionListener, Composer composer, int flags) {
        ListItem.DefaultImpls.render(this, actionListener, composer, flags);
    }
}
