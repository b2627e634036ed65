/*
 * A map list item for a header row, made of a title text and a drawable resource id. Equality and
 * hashing cover both fields, so isContentSame reports a change when either one differs.
 */
package app.ui.map;



import androidx.compose.runtime.Composer;

import ui.feed.ActionListener;

import ui.feed.ListItem;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class MapHeaderItem implements ListItem {
    public final TextResource title;
    /**
     * Shown as a compound drawable beside the title, where a resource id of 0 means no drawable.
     */
    public final int drawableRes;

    public MapHeaderItem(TextResource title, int drawableRes) {
        this.title = title;
        this.drawableRes = drawableRes;
    }

    @Override // ui.feed.ListItem
    public boolean isContentSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "otherItem");
        return Intrinsics.areEqual(this, listItem);
    }

    @Override // ui.feed.ListItem
    public boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override // ui.feed.ListItem
    public void render(ActionListener actionListener, Composer composer, int i) {
        ListItem.DefaultImpls.render(this, actionListener, composer, i);
    }

    @Override // ui.feed.ListItem
    public Object getChangePayload() {
        return null;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder h = new StringBuilder("MapHeaderItem(title=");
        h.append(this.title);
        h.append(", drawable=");
        // The id is labelled "drawable" here, not drawableRes.
        return h.append(this.drawableRes).append(')').toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Worked example: with a title hash of 10 and drawableRes 7, the result is 7 + 10*31 =
        // 317.
        return Integer.hashCode(this.drawableRes) + (this.title.hashCode() * 31);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapHeaderItem)) {
            return false;
        }
        MapHeaderItem mapHeaderItem = (MapHeaderItem) obj;
        return Intrinsics.areEqual(this.title, mapHeaderItem.title) && this.drawableRes == mapHeaderItem.drawableRes;
    }
}
