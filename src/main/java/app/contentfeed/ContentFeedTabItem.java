package app.contentfeed;

/**
 * A tab in the content feed.
 * An [itemId] is the identifier of the tab.
 * An [iconRes] is the resource id of the tab icon.
 * An [titleRes] is the resource id of the tab title.
 */
public final class ContentFeedTabItem {
    public final int itemId;
    public final int iconRes;
    public final int titleRes;

    public ContentFeedTabItem(int itemId, int iconRes, int titleRes) {
        this.itemId = itemId;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    @Override
    public final int hashCode() {
        // Computes (itemId * 31 + iconRes) * 31 + titleRes over the same fields as equals. For
        // example, ids 1, 2, 3 give 31, then 1023, then 1026.
        int result = Integer.hashCode(itemId) * 31;
        result = (Integer.hashCode(iconRes) + result) * 31;
        return Integer.hashCode(titleRes) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ContentFeedTabItem(itemId=").append(itemId).append(", iconRes=").append(iconRes)
                .append(", titleRes=").append(titleRes).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so comparing with null returns false.
        if (!(o instanceof ContentFeedTabItem)) {
            return false;
        }
        ContentFeedTabItem other = (ContentFeedTabItem) o;
        if (itemId != other.itemId) {
            return false;
        }
        if (iconRes != other.iconRes) {
            return false;
        }
        return titleRes == other.titleRes;
    }
}
