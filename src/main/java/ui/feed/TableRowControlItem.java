/*
 * Immutable model for a row with a checkable control and body text, plus an action argument and
 * sameness key. The two constructors fill it differently. The masked one always leaves the action
 * argument null. The other fixes the sameness key to a constant string and takes the checked and
 * enabled flags directly. Equality, hashing and content comparison cover all five fields.
 */
package ui.feed;

import text.TextResource;

public final class TableRowControlItem implements ListItem {
    public final Object actionArgument;
    public final Object samenessKey;
    public final TextResource bodyText;
    public final boolean isChecked;
    public final boolean isEnabled;

    /**
     * In the mask, a set bit 2 forces the key to null, otherwise the passed key is kept. A set bit
     * 8 forces isChecked to false. isEnabled is true exactly when bit 16 is set. Example: mask 16
     * keeps the passed key and checked flag and makes the row enabled.
     */
    public TableRowControlItem(Object obj, TextResource bodyText, boolean z, int i) {
        // bodyText is checked before any defaulting is applied, so a null always throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bodyText, "bodyText");
        Object obj2 = (i & 2) != 0 ? null : obj;
        boolean z1 = (i & 8) != 0 ? false : z;
        boolean z2 = (i & 16) != 0;
        this.actionArgument = null;
        this.samenessKey = obj2;
        this.bodyText = bodyText;
        this.isChecked = z1;
        this.isEnabled = z2;
    }

    public TableRowControlItem(Object obj, TextResource bodyText, boolean z, boolean z2) {
        this.actionArgument = obj;
        // Every item built through this constructor has the same sameness key.
        this.samenessKey = "curbsidePickup";
        this.bodyText = bodyText;
        this.isChecked = z;
        this.isEnabled = z2;
    }

    @Override // ui.feed.ListItem
    public Object getSamenessKey() {
        return this.samenessKey;
    }

    @Override // ui.feed.ListItem
    public boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override // ui.feed.ListItem
    public boolean isContentSame(ListItem otherItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(this, otherItem);
    }

    @Override // ui.feed.ListItem
    public void render(ActionListener actionListener, androidx.compose.runtime.Composer composer, int i) {
        ListItem.DefaultImpls.render(this, actionListener, composer, i);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableRowControlItem)) {
            return false;
        }
        TableRowControlItem tableRowControlItem = (TableRowControlItem) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.actionArgument, tableRowControlItem.actionArgument) || !kotlin.jvm.internal.Intrinsics.areEqual(this.samenessKey, tableRowControlItem.samenessKey) || !kotlin.jvm.internal.Intrinsics.areEqual(this.bodyText, tableRowControlItem.bodyText) || this.isChecked != tableRowControlItem.isChecked || this.isEnabled != tableRowControlItem.isEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.actionArgument;
        int result = (obj == null ? 0 : obj.hashCode()) * 31;
        Object key = this.samenessKey;
        result = (result + (key != null ? key.hashCode() : 0)) * 31;
        int h = (this.bodyText.hashCode() + result) * 31;
        int i5 = (h + (this.isChecked ? 1 : 0)) * 31;
        return i5 + (this.isEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder h = new StringBuilder("TableRowControlItem(actionArgument=");
        h.append(this.actionArgument);
        h.append(", samenessKey=");
        h.append(this.samenessKey);
        h.append(", bodyText=");
        h.append(this.bodyText);
        h.append(", isChecked=");
        h.append(this.isChecked);
        h.append(", isEnabled=");
        return h.append(this.isEnabled).append(')').toString();
    }
}
