/*
 * Immutable list item for one color swatch: a color resource id and a display name. Equality,
 * hashing and isContentSame all compare both fields, and rendering and identity use ListItem's
 * defaults.
 */
package app.showcase4;

import androidx.compose.runtime.Composer;

import ui.feed.ActionListener;
import ui.feed.ListItem;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class ColorShowcaseItem implements ListItem {
    public final int color;
    public final TextResource name;

    public ColorShowcaseItem(int color, TextResource name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.color = color;
        this.name = name;
    }

    public ColorShowcaseItem() {
        // The no-argument form uses resource id 0 and the empty text.
        this(0, TextBinder.EMPTY);
    }

    public boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Content counts as the same only when both the color id and the name match.
        return Intrinsics.areEqual(this, otherItem);
    }

    public Object getSamenessKey() {
        return null;
    }

    public void render(ActionListener env, Composer $composer, int changed) {
        ListItem.DefaultImpls.render(this, env, $composer, changed);
    }

    public boolean isSameItem(ListItem other) {
        return ListItem.DefaultImpls.isSameItem(this, other);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorShowcaseItem)) {
            return false;
        }
        ColorShowcaseItem it = (ColorShowcaseItem) other;
        if (this.color != it.color) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, it.name)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "ColorShowcaseItem(color=" + this.color + ", name=" + this.name + ')';
    }

    public int hashCode() {
        // Example: color 3 and a name hashing to 7 give 3*31 + 7 = 100.
        return (Integer.hashCode(this.color) * 31) + this.name.hashCode();
    }
}
