/*
 * Immutable table-row list item holding an action argument, an icon, a body text and an optional
 * sameness key. A Kotlin-style constructor takes a defaults bitmask. Equality, hashing and
 * isContentSame cover all four fields, while getSamenessKey exposes the key for identity checks.
 */
package ui.feed;

import java.util.Objects;

import androidx.compose.runtime.Composer;
import app.image.FlexImage;
import app.image.FlexImageBindings;
import text.TextBinder;
import text.TextResource;

public final class TableRowItem6 implements ListItem {
    public final Object actionArgument;
    public final FlexImage icon;
    public final Object samenessKey;
    public final TextResource body;

    public TableRowItem6(Object actionArgument, FlexImage icon, Object samenessKey, TextResource body) {
        this.actionArgument = actionArgument;
        this.icon = icon;
        this.samenessKey = samenessKey;
        this.body = body;
    }

    public TableRowItem6() {
        // Resolves to the bitmask constructor below. 15 sets bits 1, 2, 4 and 8, giving a null
        // actionArgument, an EMPTY_IMAGE icon, an EMPTY body and a null key.
        this(null, null, null, 15);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TableRowItem6)) {
            return false;
        } else {
            TableRowItem6 item = (TableRowItem6)other;
            if (!Objects.equals(actionArgument, item.actionArgument)) {
                return false;
            } else if (!Objects.equals(icon, item.icon)) {
                return false;
            } else if (!Objects.equals(samenessKey, item.samenessKey)) {
                return false;
            } else {
                return Objects.equals(body, item.body);
            }
        }
    }

    @Override
    public final boolean isContentSame(ListItem other) {
        return Objects.equals(this, other);
    }

    @Override
    public final int hashCode() {
        Object actionArgument = this.actionArgument;
        int result = (actionArgument == null ? 0 : actionArgument.hashCode()) * 31;
        // icon and body are dereferenced, so they must be non-null; actionArgument and samenessKey
        // hash as 0 when null.
        result = (result + icon.hashCode()) * 31;
        Object samenessKey = this.samenessKey;
        result = (result + (samenessKey != null ? samenessKey.hashCode() : 0)) * 31;
        return body.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TableRowItem6(actionArgument=");
        stringBuilder.append(actionArgument);
        stringBuilder.append(", icon=");
        stringBuilder.append(icon);
        stringBuilder.append(", samenessKey=");
        stringBuilder.append(samenessKey);
        stringBuilder.append(", body=");
        stringBuilder.append(body);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Bit 1 nulls actionArgument, bit 2 swaps in EMPTY_IMAGE and bit 8 swaps in EMPTY text. Bit 4
     * is not tested, because samenessKey is always passed as null here. With defaults 9 (1 + 8),
     * the icon is kept and the other two fields are replaced.
     */
    public TableRowItem6(Object actionArgument, FlexImage icon, TextResource body, int defaults) {
        this((defaults & 1) != 0 ? null : actionArgument, (defaults & 2) != 0 ? FlexImageBindings.EMPTY_IMAGE : icon, null, (defaults & 8) != 0 ? TextBinder.EMPTY : body);
    }

    @Override
    public final boolean isSameItem(ListItem other) {
        return ListItem.DefaultImpls.isSameItem(this, other);
    }

    @Override
    public final void render(ActionListener actionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public final Object getSamenessKey() {
        return samenessKey;
    }
}
