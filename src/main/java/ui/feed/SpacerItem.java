/*
 * Describes a list item for a space whose size is a dimension resource id. equals and hashCode use
 * only that id, so two spacers with the same id count as the same content when lists are compared.
 * No sameness key is given, and identity matching uses ListItem's default.
 */
package ui.feed;

import com.kurejuicebar.kurejuicebar.android.app.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpacerItem implements ListItem {
    public final int spaceResource;

    /**
     * Both spaceResource and mask are ignored here. This constructor always uses R.dimen.margin_1.
     */
    public SpacerItem(int spaceResource, int mask, DefaultConstructorMarker marker) {
        this(R.dimen.margin_1);
    }

    public SpacerItem(int spaceResource) {
        this.spaceResource = spaceResource;
    }

    @Override // ui.feed.ListItem
    public Object getSamenessKey() {
        return null;
    }

    public SpacerItem() {
        // Goes through the mask constructor, so a default spacer always uses margin_1.
        this(0, 1, null);
    }

    @Override // ui.feed.ListItem
    public boolean isContentSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "otherItem");
        // Two spacers have the same content exactly when their resource ids match.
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpacerItem) || this.spaceResource != ((SpacerItem) obj).spaceResource) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the id itself, so the hash equals the resource id.
        return Integer.hashCode(this.spaceResource);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SpacerItem(spaceResource=");
        return builder.append(this.spaceResource).append(')').toString();
    }
}
