/*
 * Immutable table-row list item holding body text, an optional clickable icon, optional right-hand
 * detail text and a sameness key. The bitmask constructor follows the Kotlin default-argument
 * pattern and is the only one that assigns fields. Equality, hashing and toString cover all eight
 * fields. isContentSame reuses equals, while getSamenessKey supplies identity.
 */
package ui.feed;

import java.util.Objects;

import androidx.compose.runtime.Composer;
import app.image.FlexImage;
import app.image.FlexImageBindings;
import text.TextBinder;
import text.TextResource;

public final class TableRowItem7 implements ListItem {
    public final Object actionArgument;
    public final TextResource bodyText;
    public final FlexImage icon;
    public final Object iconActionArgument;
    public final boolean showIcon;
    public final TextResource rightDetailText;
    public final boolean showRightDetailText;
    public final Object samenessKey;

    /**
     * Each set bit replaces an argument. Bits 2 and 32 set bodyText and rightDetailText to EMPTY,
     * and 4 sets icon to EMPTY_IMAGE. Bits 8 and 128 set iconActionArgument and samenessKey to
     * null, and 16 and 64 set showIcon and showRightDetailText to false. Bit 1 is not tested,
     * since actionArgument is not a parameter. With defaults 98 (2 + 32 + 64), both texts become
     * EMPTY and the detail is hidden, while the icon, its argument and the key keep the passed
     * values.
     */
    public TableRowItem7(TextResource bodyText, FlexImage icon, Object iconActionArgument, boolean showIcon, TextResource rightDetailText, boolean showRightDetailText, Object samenessKey, int defaults) {
        if ((defaults & 2) != 0) {
            bodyText = TextBinder.EMPTY;
        }
        if ((defaults & 4) != 0) {
            icon = FlexImageBindings.EMPTY_IMAGE;
        }
        if ((defaults & 8) != 0) {
            iconActionArgument = null;
        }
        if ((defaults & 16) != 0) {
            showIcon = false;
        }
        if ((defaults & 32) != 0) {
            rightDetailText = TextBinder.EMPTY;
        }
        boolean showRightDetail = (defaults & 64) != 0 ? false : showRightDetailText;
        Object key = (defaults & 128) != 0 ? null : samenessKey;
        // No parameter feeds this field, so actionArgument is null in every instance.
        this.actionArgument = null;
        this.bodyText = bodyText;
        this.icon = icon;
        this.iconActionArgument = iconActionArgument;
        this.showIcon = showIcon;
        this.rightDetailText = rightDetailText;
        this.showRightDetailText = showRightDetail;
        this.samenessKey = key;
    }

    public TableRowItem7() {
        // 255 sets every bit, so all the passed nulls and falses are replaced by defaults.
        this(null, null, null, false, null, false, null, 255);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TableRowItem7)) {
            return false;
        } else {
            TableRowItem7 item = (TableRowItem7)other;
            if (!Objects.equals(actionArgument, item.actionArgument)) {
                return false;
            } else if (!Objects.equals(bodyText, item.bodyText)) {
                return false;
            } else if (!Objects.equals(icon, item.icon)) {
                return false;
            } else if (!Objects.equals(iconActionArgument, item.iconActionArgument)) {
                return false;
            } else if (showIcon != item.showIcon) {
                return false;
            } else if (!Objects.equals(rightDetailText, item.rightDetailText)) {
                return false;
            } else if (showRightDetailText != item.showRightDetailText) {
                return false;
            } else return Objects.equals(samenessKey, item.samenessKey);
        }
    }

    @Override
    public final boolean isContentSame(ListItem other) {
        // Two rows count as the same content only when all eight fields match, so toggling
        // showIcon alone redraws the row.
        return Objects.equals(this, other);
    }

    @Override
    public final Object getSamenessKey() {
        // Returns null when bit 128 was set, which leaves the row without a stable identity.
        return this.samenessKey;
    }

    @Override
    public final int hashCode() {
        Object actionArgument = this.actionArgument;
        int result = (actionArgument == null ? 0 : actionArgument.hashCode()) * 31;
        // bodyText, icon and rightDetailText are dereferenced and must be non-null; the three
        // nullable object fields hash as 0 when null.
        result = (result + this.bodyText.hashCode()) * 31;
        result = (result + this.icon.hashCode()) * 31;
        Object iconActionArgument = this.iconActionArgument;
        result = (result + (iconActionArgument == null ? 0 : iconActionArgument.hashCode())) * 31;
        result = (result + (this.showIcon ? 1 : 0)) * 31;
        result = (result + this.rightDetailText.hashCode()) * 31;
        result = (result + (this.showRightDetailText ? 1 : 0)) * 31;
        Object samenessKey = this.samenessKey;
        return result + (samenessKey != null ? samenessKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TableRowItem7(actionArgument=");
        builder.append(this.actionArgument);
        builder.append(", bodyText=");
        builder.append(this.bodyText);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", iconActionArgument=");
        builder.append(this.iconActionArgument);
        builder.append(", showIcon=");
        builder.append(this.showIcon);
        builder.append(", rightDetailText=");
        builder.append(this.rightDetailText);
        builder.append(", showRightDetailText=");
        builder.append(this.showRightDetailText);
        builder.append(", samenessKey=");
        builder.append(this.samenessKey);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean isSameItem(ListItem other) {
        return ListItem.DefaultImpls.isSameItem(this, other);
    }

    @Override
    public final void render(ActionListener actionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }
}
