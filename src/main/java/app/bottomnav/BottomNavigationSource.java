/*
 * Declares a source of the ordered tab items for the content feed.
 */
package app.bottomnav;

import java.util.List;

import app.contentfeed.ContentFeedTabItem;

public interface BottomNavigationSource {
    List<ContentFeedTabItem> getItems();
}
