/*
 * Immutable list item describing one background style to showcase: a display name, a style
 * resource and an optional color resource for the outline image. Equality and hashing cover all
 * three fields, and isContentSame relies on that equality. Rendering and item identity are left to
 * ListItem's default implementations.
 */
package app.showcase4;


import androidx.compose.runtime.Composer;

import ui.feed.ActionListener;
import ui.feed.ListItem;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundShowcaseItem implements ListItem {
    public final TextResource name;
    public final int styleRes;
    public final Integer backgroundColor;

    public BackgroundShowcaseItem(TextResource name, int styleRes, Integer backgroundColor) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.styleRes = styleRes;
        this.backgroundColor = backgroundColor;
    }

    public boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Content counts as the same only when every field matches, including a null
        // backgroundColor on both sides.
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
        if (!(other instanceof BackgroundShowcaseItem)) {
            return false;
        }
        BackgroundShowcaseItem it = (BackgroundShowcaseItem) other;
        if (!Intrinsics.areEqual(this.name, it.name)) {
            return false;
        }
        if (this.styleRes != it.styleRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, it.backgroundColor)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "BackgroundShowcaseItem(name=" + this.name + ", styleRes=" + this.styleRes + ", backgroundColor=" + this.backgroundColor + ')';
    }

    public int hashCode() {
        // A 31-based combination of the three fields, where a null backgroundColor adds 0.
        // Example: a name hash of 2, styleRes 5 and no color give (2*31 + 5)*31 = 2077.
        int result = this.name.hashCode() * 31;
        int g = (Integer.hashCode(this.styleRes) + result) * 31;
        Integer num = this.backgroundColor;
        return g + (num == null ? 0 : num.hashCode());
    }
}
