/*
 * Wraps a list of titled exhibits as one feed item. render passes the list to the Compose section
 * content, and the two comparisons let the feed tell whether another item is the same section and
 * whether its content changed.
 */
package showcase.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ui.feed.ActionListener;
import ui.feed.ListItem;

/**
 * One section of the Compose showcase: exhibits as (title, item) pairs, each drawn under its title.
 */
public final class ComposeShowcaseSection implements ListItem {
    public final List<Pair<String, ListItem>> items;

    public ComposeShowcaseSection(List<Pair<String, ListItem>> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public void render(ActionListener listener, Composer composer, int changed) {
        ShowcaseSectionKt.ShowcaseSectionContent(this.items, listener, composer, 0);
    }

    /** The same section when it shows the same exhibit titles. */
    @Override
    public boolean isSameItem(ListItem other) {
        if (!(other instanceof ComposeShowcaseSection)) {
            return false;
        }
        List<Pair<String, ListItem>> otherItems = ((ComposeShowcaseSection) other).items;
        if (otherItems.size() != this.items.size()) {
            return false;
        }
        // Titles are compared position by position, so the same titles in another order count as a
        // different section; the exhibit items are not looked at here.
        for (int i = 0; i < this.items.size(); i++) {
            if (!this.items.get(i).getFirst().equals(otherItems.get(i).getFirst())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isContentSame(ListItem other) {
        // Whole pairs are compared with equals, so a changed title or an exhibit item that is not
        // equal both count as new content.
        return other instanceof ComposeShowcaseSection && this.items.equals(((ComposeShowcaseSection) other).items);
    }
}
