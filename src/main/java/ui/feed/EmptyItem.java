/*
 * Stateless placeholder list item with one shared instance and no sameness key. It relies on
 * ListItem defaults for identity and rendering, and because equals is not overridden, content
 * matches only the same instance.
 */
package ui.feed;

public final class EmptyItem implements ListItem {
    public static final EmptyItem INSTANCE = new EmptyItem();

    @Override // ui.feed.ListItem
    public Object getSamenessKey() {
        return null;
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
}
