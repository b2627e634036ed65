/*
 * Immutable table-row item with value semantics over all six fields. equals, hashCode and
 * isContentSame use every field, while isSameItem and render fall back to the ListItem defaults
 * and getSamenessKey exposes samenessKey. The mask constructor fills in defaults for omitted
 * arguments, and the no-argument constructor uses it with every default.
 */
package ui.feed;

import app.image.FlexImage;
import app.image.FlexImageBindings;
import text.TextBinder;
import text.TextResource;
import kotlin.jvm.internal.Intrinsics;

/**
 * An item that displays an action, body text and an icon as a table row.
 *
 * action The action to display.
 * actionArgument An optional argument belonging to the action.
 * body The body text.
 * icon The {@link FlexImage} icon.
 * showIcon Determines the visibility of the icon.
 * samenessKey The key returned by {@link #getSamenessKey()}.
 */
public final class TableRowItem implements ListItem {
    public final TextResource action;
    public final Object actionArgument;
    public final TextResource body;
    public final FlexImage icon;
    public final boolean showIcon;
    public final Object samenessKey;

    public TableRowItem(TextResource action, Object actionArgument, TextResource body, FlexImage icon,
            boolean showIcon, Object samenessKey) {
        this.action = action;
        this.actionArgument = actionArgument;
        this.body = body;
        this.icon = icon;
        this.showIcon = showIcon;
        this.samenessKey = samenessKey;
    }

    @Override
    public final boolean isContentSame(ListItem otherItem) {
        // Content counts as unchanged only when equals holds, so a different samenessKey or
        // actionArgument also counts as changed content.
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableRowItem)) {
            return false;
        }
        TableRowItem item = (TableRowItem) other;
        if (!Intrinsics.areEqual(action, item.action)) {
            return false;
        }
        // areEqual is null-safe, so two null actionArguments or two null samenessKeys compare
        // equal.
        if (!Intrinsics.areEqual(actionArgument, item.actionArgument)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, item.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, item.icon)) {
            return false;
        }
        if (showIcon != item.showIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(samenessKey, item.samenessKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // action, body and icon are dereferenced directly, so they must be non-null; only
        // actionArgument and samenessKey add 0 when null.
        int result = action.hashCode() * 31;
        Object actionArgument = this.actionArgument;
        int withArgument = (result + (actionArgument == null ? 0 : actionArgument.hashCode())) * 31;
        int withBody = (body.hashCode() + withArgument) * 31;
        int withIcon = (icon.hashCode() + withBody) * 31;
        int showIconHash = this.showIcon ? 1 : 0;
        // showIcon adds 1 or 0 before the final multiply, so true and false differ by 31 when
        // everything else matches.
        int withShowIcon = (withIcon + (showIconHash != 0 ? 1 : showIconHash)) * 31;
        Object samenessKey = this.samenessKey;
        return withShowIcon + (samenessKey != null ? samenessKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("TableRowItem5(action=").append(action)
                .append(", actionArgument=").append(actionArgument).append(", body=").append(body)
                .append(", icon=").append(icon).append(", showIcon=").append(showIcon)
                .append(", samenessKey=").append(samenessKey).append(')').toString();
    }

    /**
     * Each set mask bit replaces its argument: 1 action, 4 body, 8 icon, 0x10 showIcon, 0x20
     * samenessKey; actionArgument is null whatever the mask.
     */
    public TableRowItem(TextResource action, TextResource body, FlexImage icon, boolean showIcon, Object samenessKey,
            int mask) {
        this((mask & 1) != 0 ? TextBinder.EMPTY : action, null, (mask & 4) != 0 ? TextBinder.EMPTY : body,
                (mask & 8) != 0 ? FlexImageBindings.EMPTY_IMAGE : icon, (mask & 0x10) != 0 ? false : showIcon,
                (mask & 0x20) != 0 ? null : samenessKey);
    }

    public TableRowItem() {
        // 63 sets bits 1 through 0x20, so the row gets empty action and body texts, the empty
        // image, a hidden icon and a null key.
        this(null, null, null, false, null, 63);
    }

    @Override
    public final boolean isSameItem(ListItem otherItem) {
        // Sameness is decided by the ListItem default rather than by this class's own comparison.
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }

    @Override
    public final void render(ActionListener actionListener, androidx.compose.runtime.Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public final Object getSamenessKey() {
        return samenessKey;
    }
}
