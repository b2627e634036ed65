/*
 * Declares a single source of ListItem values through items().
 */
package listing;

import ui.feed.ListItem;

import java.util.List;

public interface ItemsProvider {

    List<ListItem> items();
}
