/*
 * Immutable list-row model holding four text fields for a card row, plus an action argument and a
 * sameness key. As constructed here, the action argument and sameness key are always null.
 * Identity matching therefore rests on ListItem's default handling of a null key, while content
 * comparison uses the field-by-field equals.
 */
package ui.feed;

import textfield.ItemTextField;

public final class TableRowCardTextItem implements ListItem {
    public final Object actionArgument;
    public final ItemTextField primaryText;
    public final ItemTextField quaternaryText;
    public final Object samenessKey;
    public final ItemTextField secondaryText;
    public final ItemTextField tertiaryText;

    public TableRowCardTextItem() {
        // Mask 63 sets every default bit, so all four text fields get default values.
        this(null, null, null, null, 63);
    }

    /**
     * In the mask, bit 2 defaults the primary text, bit 4 the quaternary, bit 16 the secondary and
     * bit 32 the tertiary. Each set bit replaces its argument with a new default ItemTextField.
     * Example: mask 6 defaults primary and quaternary and keeps the passed secondary and tertiary
     * fields.
     */
    public TableRowCardTextItem(ItemTextField itemTextField, ItemTextField itemTextField2, ItemTextField itemTextField3, ItemTextField itemTextField4, int i) {
        ItemTextField primaryText = (i & 2) != 0 ? new ItemTextField(null, false, 3, null) : itemTextField;
        ItemTextField quaternaryText = (i & 4) != 0 ? new ItemTextField(null, false, 3, null) : itemTextField2;
        ItemTextField secondaryText = (i & 16) != 0 ? new ItemTextField(null, false, 3, null) : itemTextField3;
        ItemTextField tertiaryText = (i & 32) != 0 ? new ItemTextField(null, false, 3, null) : itemTextField4;
        // A text field left null without its default bit throws NullPointerException here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primaryText, "primaryText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quaternaryText, "quaternaryText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secondaryText, "secondaryText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tertiaryText, "tertiaryText");
        this.actionArgument = null;
        this.primaryText = primaryText;
        this.quaternaryText = quaternaryText;
        this.samenessKey = null;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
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
        if (!(other instanceof TableRowCardTextItem)) {
            return false;
        }
        TableRowCardTextItem tableRowCardTextItem = (TableRowCardTextItem) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.actionArgument, tableRowCardTextItem.actionArgument) || !kotlin.jvm.internal.Intrinsics.areEqual(this.primaryText, tableRowCardTextItem.primaryText) || !kotlin.jvm.internal.Intrinsics.areEqual(this.quaternaryText, tableRowCardTextItem.quaternaryText) || !kotlin.jvm.internal.Intrinsics.areEqual(this.samenessKey, tableRowCardTextItem.samenessKey) || !kotlin.jvm.internal.Intrinsics.areEqual(this.secondaryText, tableRowCardTextItem.secondaryText) || !kotlin.jvm.internal.Intrinsics.areEqual(this.tertiaryText, tableRowCardTextItem.tertiaryText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null action argument or sameness key hashes as 0, so for items built here the hash
        // depends only on the four text fields.
        Object obj = this.actionArgument;
        int result = (obj == null ? 0 : obj.hashCode()) * 31;
        result = (this.primaryText.hashCode() + result) * 31;
        result = (this.quaternaryText.hashCode() + result) * 31;
        Object key = this.samenessKey;
        result = (result + (key != null ? key.hashCode() : 0)) * 31;
        result = (this.secondaryText.hashCode() + result) * 31;
        return this.tertiaryText.hashCode() + result;
    }

    @Override
    public String toString() {
        // The printed name is TableRowCardText, without the Item suffix.
        StringBuilder h = new StringBuilder("TableRowCardText(actionArgument=");
        h.append(this.actionArgument);
        h.append(", primaryText=");
        h.append(this.primaryText);
        h.append(", quaternaryText=");
        h.append(this.quaternaryText);
        h.append(", samenessKey=");
        h.append(this.samenessKey);
        h.append(", secondaryText=");
        h.append(this.secondaryText);
        h.append(", tertiaryText=");
        h.append(this.tertiaryText);
        h.append(')');
        return h.toString();
    }
}
