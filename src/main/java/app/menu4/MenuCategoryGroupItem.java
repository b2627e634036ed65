/*
 * Immutable list row for a menu category group: the group model, an optional image URL, a required
 * title, an availability flag and an optional time zone string. isContentSame uses equality over
 * all five fields, so a list diff treats two rows as unchanged only when every field matches.
 * MenuCategoryGroupViewHolder reads the fields when it binds the row, and isAvailable exposes the
 * flag through Availability.
 */
package app.menu4;

import com.meldelia.levelup.core.model.ixletra.MenuCategoryGroup;

import text.TextResource;
import ui.feed.ActionListener;
import ui.feed.ListItem;

/**
 * A menu category group item.
 */
public final class MenuCategoryGroupItem implements Availability, ListItem {

    /**
     * Compared in equals and hashed first in hashCode.
     */
    public final MenuCategoryGroup menuCategoryGroup;
    public final String imageUrl;
    public final TextResource title;
    public final boolean isAvailable;
    public final String locationTimeZone;

    /**
     * Creates an instance.
     *
     * @param menuCategoryGroup The menu category group.
     * @param imageUrl An optional image URL.
     * @param title The title.
     * @param isAvailable Whether or not the menu is available.
     * @param locationTimeZone The location timezone.
     */
    public MenuCategoryGroupItem(
            final MenuCategoryGroup menuCategoryGroup,
            final String imageUrl,
            final TextResource title,
            final boolean isAvailable,
            final String locationTimeZone) {
        // Only title is checked; imageUrl and locationTimeZone may be null, and equals and
        // hashCode handle those two nulls explicitly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.menuCategoryGroup = menuCategoryGroup;
        this.imageUrl = imageUrl;
        this.title = title;
        this.isAvailable = isAvailable;
        this.locationTimeZone = locationTimeZone;
    }

    @Override
    public final boolean isContentSame(final ListItem otherItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Content is the same only when otherItem is an equal MenuCategoryGroupItem; any other
        // ListItem type compares as different.
        return kotlin.jvm.internal.Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuCategoryGroupItem)) {
            return false;
        }
        final MenuCategoryGroupItem menuCategoryGroupItem = (MenuCategoryGroupItem) o;
        // Every field that hashCode folds in is compared here, with null-safe equality for
        // references and == for the flag, so equal items always hash alike.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.menuCategoryGroup, menuCategoryGroupItem.menuCategoryGroup)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, menuCategoryGroupItem.imageUrl)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.title, menuCategoryGroupItem.title)
                && this.isAvailable == menuCategoryGroupItem.isAvailable
                && kotlin.jvm.internal.Intrinsics.areEqual(this.locationTimeZone, menuCategoryGroupItem.locationTimeZone);
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((((g*31+i)*31+t)*31+a)*31+z), where a null imageUrl or
        // locationTimeZone adds 0 and true adds 1. For example, g=1, i=0 (null URL), t=2,
        // available, z=0 (null zone) gives 31, 961, 29853, 925474 and then 925474; int overflow
        // simply wraps.
        final int groupHash = this.menuCategoryGroup.hashCode() * 31;
        final String imageUrl = this.imageUrl;
        final int imageUrlHash = (groupHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        final int titleHash = (this.title.hashCode() + imageUrlHash) * 31;
        final int availableHash = (titleHash + (this.isAvailable ? 1 : 0)) * 31;
        final String locationTimeZone = this.locationTimeZone;
        return availableHash + (locationTimeZone != null ? locationTimeZone.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("MenuCategoryGroupItem(menuCategoryGroup=")
                        .append(this.menuCategoryGroup)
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
        // Sameness is left to the ListItem interface default rather than defined here.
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
