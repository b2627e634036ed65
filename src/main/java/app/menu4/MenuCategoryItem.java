/*
 * Immutable list row for a single menu category: the category model, an optional image URL, a
 * required title, an availability flag and an optional time zone string. isContentSame relies on
 * equality over all five fields, so changing any field marks the row as changed.
 * MenuCategoryViewHolder reads these fields when binding, and isAvailable exposes the flag through
 * Availability.
 */
package app.menu4;

import com.meldelia.levelup.core.model.ixletra.MenuCategory;

import text.TextResource;
import ui.feed.ActionListener;
import ui.feed.ListItem;

/**
 * A menu category item.
 */
public final class MenuCategoryItem implements Availability, ListItem {

    /**
     * Compared in equals and hashed first in hashCode.
     */
    public final MenuCategory menuCategory;
    public final String imageUrl;
    public final TextResource title;
    public final boolean isAvailable;
    public final String locationTimeZone;

    /**
     * Creates an instance.
     *
     * @param menuCategory The menu category.
     * @param imageUrl An optional image URL.
     * @param title The title.
     * @param isAvailable Whether or not the menu is available.
     * @param locationTimeZone The location timezone.
     */
    public MenuCategoryItem(
            final MenuCategory menuCategory,
            final String imageUrl,
            final TextResource title,
            final boolean isAvailable,
            final String locationTimeZone) {
        // Only title is checked; imageUrl and locationTimeZone may be null and are treated as
        // null-safe in equals and hashCode.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.menuCategory = menuCategory;
        this.imageUrl = imageUrl;
        this.title = title;
        this.isAvailable = isAvailable;
        this.locationTimeZone = locationTimeZone;
    }

    @Override
    public final boolean isContentSame(final ListItem otherItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Returns true only for an equal MenuCategoryItem; a row of any other ListItem type never
        // has the same content.
        return kotlin.jvm.internal.Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuCategoryItem)) {
            return false;
        }
        final MenuCategoryItem menuCategoryItem = (MenuCategoryItem) o;
        // Compares the same fields that hashCode folds in, so the equals and hashCode contract
        // holds.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.menuCategory, menuCategoryItem.menuCategory)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, menuCategoryItem.imageUrl)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.title, menuCategoryItem.title)
                && this.isAvailable == menuCategoryItem.isAvailable
                && kotlin.jvm.internal.Intrinsics.areEqual(this.locationTimeZone, menuCategoryItem.locationTimeZone);
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((((c*31+i)*31+t)*31+a)*31+z), where a null URL or zone adds 0 and
        // true adds 1. For example, c=2, i=1, t=3, unavailable, z=4 gives 62, 1953, 60636, 1879716
        // and then 1879720; overflow wraps as int arithmetic.
        final int categoryHash = this.menuCategory.hashCode() * 31;
        final String imageUrl = this.imageUrl;
        final int imageUrlHash = (categoryHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        final int titleHash = (this.title.hashCode() + imageUrlHash) * 31;
        final int availableHash = (titleHash + (this.isAvailable ? 1 : 0)) * 31;
        final String locationTimeZone = this.locationTimeZone;
        return availableHash + (locationTimeZone != null ? locationTimeZone.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("MenuCategoryItem(menuCategory=")
                        .append(this.menuCategory)
                        .append(", imageUrl=")
                        .append(this.imageUrl)
                        .append(", title=")
                        .append(this.title)
                        .append(", isAvailable=")
                        .append(this.isAvailable)
                        .append(", locationTimeZone=").append(
                this.locationTimeZone).append(
                ')').toString();
    }

    /**
     * Satisfies Availability with the flag given at construction.
     */
    @Override
    public final boolean isAvailable() {
        return this.isAvailable;
    }

    @Override
    public final boolean isSameItem(final ListItem otherItem) {
        // Sameness is left to the ListItem interface default.
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }

    @Override
    public final void render(final ActionListener actionListener, final androidx.compose.runtime.Composer composer, final int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public final Object getSamenessKey() {
        return null;
    }
}
