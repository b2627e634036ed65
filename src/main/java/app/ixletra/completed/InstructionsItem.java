/*
 * List row holding instruction text and a flag for whether a curbside title shows. Equality and
 * hash cover both fields.
 */
package app.ixletra.completed;

import androidx.compose.runtime.Composer;
import ui.feed.ActionListener;
import ui.feed.ListItem;
import text.TextBinder;
import text.TextResource;
import kotlin.jvm.internal.Intrinsics;

public final class InstructionsItem implements ListItem {
    public final TextResource text;
    public final boolean showCurbsideTitle;

    /**
     * Stores both values as given, without the null check the mask constructor applies to text.
     */
    public InstructionsItem(TextResource textResource, boolean showCurbsideTitle) {
        this.text = textResource;
        this.showCurbsideTitle = showCurbsideTitle;
    }

    /**
     * Bit 1 of defaultsMask replaces text with TextBinder.EMPTY. The null check runs after that
     * replacement, so null text is accepted only when bit 1 is set. showCurbsideTitle is false in
     * every case here, whatever the mask. Example: (null, 3) has bit 1 set, so text becomes EMPTY
     * and the flag false.
     */
    public InstructionsItem(TextResource textResource, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            textResource = TextBinder.EMPTY;
        }
        this.showCurbsideTitle = false;
        Intrinsics.checkNotNullParameter(textResource, "text");
        this.text = textResource;
    }

    public InstructionsItem() {
        // Mask 3 sets bit 1, so the null becomes TextBinder.EMPTY before the check.
        this(null, 3);
    }

    @Override
    public boolean isContentSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "otherItem");
        // Same content requires both the text and the curbside flag to match.
        return Intrinsics.areEqual(this, listItem);
    }

    @Override
    public boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("InstructionsItem(text=");
        stringBuilder.append(this.text);
        stringBuilder.append(", showCurbsideTitle=");
        return stringBuilder.append(this.showCurbsideTitle).append(')').toString();
    }

    @Override
    public void render(ActionListener actionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InstructionsItem)) {
            return false;
        }
        InstructionsItem other = (InstructionsItem)object;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return this.showCurbsideTitle == other.showCurbsideTitle;
    }

    @Override
    public Object getSamenessKey() {
        return null;
    }

    @Override
    public int hashCode() {
        // Text hash times 31, plus 1 when the flag is on. This covers the same two fields as
        // equals.
        return this.text.hashCode() * 31 + (this.showCurbsideTitle ? 1 : 0);
    }
}
