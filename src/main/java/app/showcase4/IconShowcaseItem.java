package app.showcase4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ui.feed.ActionListener;
import ui.feed.ListItem;
import androidx.compose.runtime.Composer;
import text.TextResource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item for an icon preview; styleRes themes the image view built in IconShowcaseViewHolder.
 */
public final class IconShowcaseItem implements ListItem {

    public final int icon;

    @NotNull
    public final TextResource name;
    public final int styleRes;

    public IconShowcaseItem(int icon, @NotNull TextResource name, int styleRes) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.icon = icon;
        this.name = name;
        this.styleRes = styleRes;
    }

    /**
     * Same content only when icon, name and styleRes all match, through equals.
     */
    @Override
    public boolean isContentSame(@NotNull ListItem other) {
        Intrinsics.checkNotNullParameter(other, "otherItem");
        return Intrinsics.areEqual(this, other);
    }

    /**
     * Uses the same three fields as equals, so equal items hash alike. For example, icon 1, name
     * hash 2 and styleRes 3 give (31 + 2) * 31 + 3 = 1026.
     */
    @Override
    public int hashCode() {
        return (Integer.hashCode(this.icon) * 31 + this.name.hashCode()) * 31 + Integer.hashCode(this.styleRes);
    }

    @NotNull
    @Override
    public String toString() {
        return "IconShowcaseItem(icon=" + this.icon + ", name=" + this.name + ", styleRes=" + this.styleRes + ')';
    }

    @Override
    public boolean isSameItem(@NotNull ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override
    public void render(@NotNull ActionListener actionListener, @Nullable Composer composer, int i) {
        ListItem.DefaultImpls.render(this, actionListener, composer, i);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconShowcaseItem)) {
            return false;
        }
        IconShowcaseItem iconShowcaseItem = (IconShowcaseItem) obj;
        if (this.icon != iconShowcaseItem.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, iconShowcaseItem.name)) {
            return false;
        }
        return this.styleRes == iconShowcaseItem.styleRes;
    }

    /**
     * No sameness key; isSameItem defers to ListItem.DefaultImpls.
     */
    @Nullable
    @Override
    public Object getSamenessKey() {
        return null;
    }
}
