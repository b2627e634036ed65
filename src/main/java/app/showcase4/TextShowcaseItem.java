package app.showcase4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ui.feed.ActionListener;
import ui.feed.ListItem;
import androidx.compose.runtime.Composer;
import text.TextBinder;
import text.TextResource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item for a text style sample; name is both the displayed sample text and part of equality.
 */
public final class TextShowcaseItem implements ListItem {

    @NotNull
    public final TextResource name;
    public final int styleRes;

    public TextShowcaseItem(@NotNull TextResource name, int styleRes) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.styleRes = styleRes;
    }

    /**
     * Same content only when name and styleRes both match, through equals.
     */
    @Override
    public boolean isContentSame(@NotNull ListItem other) {
        Intrinsics.checkNotNullParameter(other, "otherItem");
        return Intrinsics.areEqual(this, other);
    }

    @NotNull
    @Override
    public String toString() {
        return "TextShowcaseItem(name=" + this.name + ", styleRes=" + this.styleRes + ')';
    }

    /**
     * Defaults: TextBinder.EMPTY as the name and styleRes 0.
     */
    public TextShowcaseItem() {
        this(TextBinder.EMPTY, 0);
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
        if (!(obj instanceof TextShowcaseItem)) {
            return false;
        }
        TextShowcaseItem defaultShowcaseItem = (TextShowcaseItem) obj;
        if (!Intrinsics.areEqual(this.name, defaultShowcaseItem.name)) {
            return false;
        }
        return this.styleRes == defaultShowcaseItem.styleRes;
    }

    @Nullable
    @Override
    public Object getSamenessKey() {
        return null;
    }

    /**
     * Uses the same two fields as equals. For example, name hash 5 and styleRes 2 give 5 * 31 + 2
     * = 157.
     */
    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31) + Integer.hashCode(this.styleRes);
    }
}
