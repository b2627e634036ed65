/*
 * Immutable row for one menu item: the item model, an optional image URL, price and title text, a
 * price flag, a fixed title line count, availability, an optional time zone and two calories
 * display flags. MenuItemViewHolder reads every field except locationTimeZone when binding.
 * isContentSame compares all ten fields, so a change to any one of them, even a flag, marks the
 * row as changed.
 */
package app.menu4;

import com.meldelia.levelup.core.model.ixletra.MenuItem;

import text.TextResource;
import ui.feed.ActionListener;
import ui.feed.ListItem;

/**
 * A recycler view state type for a menu item.
 */
public final class MenuItemViewState implements Availability, ListItem {

    /**
     * Passed to the calories factory at bind time and hashed first in hashCode.
     */
    public final MenuItem menuItem;
    public final String imageUrl;
    /**
     * Bound as the price label even when showPrice is false; the flag only hides it.
     */
    public final TextResource price;
    public final boolean showPrice;
    public final TextResource title;
    /**
     * Passed to TextView.setLines, so it sets the title's exact height in lines.
     */
    public final int titleLines;
    public final boolean isAvailable;
    /**
     * Compared and hashed, but not read by MenuItemViewHolder.
     */
    public final String locationTimeZone;
    /**
     * With showCalculatedCalories, this is passed unchanged to the calories factory, which decides
     * what text results.
     */
    public final boolean showBaseCalories;
    public final boolean showCalculatedCalories;

    /**
     * Creates an instance.
     *
     * @param menuItem The menu item.
     * @param imageUrl An optional image URL.
     * @param price The price text.
     * @param showPrice Whether or not the price should be shown.
     * @param title The title.
     * @param titleLines The number of lines that the title should be displayed in.
     * @param isAvailable Whether or not the menu is available.
     * @param locationTimeZone The location timezone.
     * @param showBaseCalories Whether or not the calories base value should be shown.
     * @param showCalculatedCalories Whether or not calculated calories should be shown.
     */
    public MenuItemViewState(
            final MenuItem menuItem,
            final String imageUrl,
            final TextResource price,
            final boolean showPrice,
            final TextResource title,
            final int titleLines,
            final boolean isAvailable,
            final String locationTimeZone,
            final boolean showBaseCalories,
            final boolean showCalculatedCalories) {
        // price and title must be non-null; imageUrl and locationTimeZone may be null and count as
        // 0 in hashCode.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(price, "price");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.menuItem = menuItem;
        this.imageUrl = imageUrl;
        this.price = price;
        this.showPrice = showPrice;
        this.title = title;
        this.titleLines = titleLines;
        this.isAvailable = isAvailable;
        this.locationTimeZone = locationTimeZone;
        this.showBaseCalories = showBaseCalories;
        this.showCalculatedCalories = showCalculatedCalories;
    }

    @Override
    public final boolean isContentSame(final ListItem otherItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Any other ListItem type, or a state that differs in any field, counts as changed
        // content.
        return kotlin.jvm.internal.Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuItemViewState)) {
            return false;
        }
        final MenuItemViewState menuItemViewState = (MenuItemViewState) o;
        // Covers all ten fields, the same set that hashCode folds, so equal states hash equally.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.menuItem, menuItemViewState.menuItem)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, menuItemViewState.imageUrl)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.price, menuItemViewState.price)
                && this.showPrice == menuItemViewState.showPrice
                && kotlin.jvm.internal.Intrinsics.areEqual(this.title, menuItemViewState.title)
                && this.titleLines == menuItemViewState.titleLines
                && this.isAvailable == menuItemViewState.isAvailable
                && kotlin.jvm.internal.Intrinsics.areEqual(this.locationTimeZone, menuItemViewState.locationTimeZone)
                && this.showBaseCalories == menuItemViewState.showBaseCalories
                && this.showCalculatedCalories == menuItemViewState.showCalculatedCalories;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next part hash; booleans add 1
        // for true and 0 for false, and nulls add 0. If every part were 0 except
        // showCalculatedCalories, the result would be 1; with only showBaseCalories it would be
        // 31, so the two flags do not collide. Longer chains overflow int and wrap.
        final int menuItemHash = this.menuItem.hashCode() * 31;
        final String imageUrl = this.imageUrl;
        final int imageUrlHash = (menuItemHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        final int priceHash = (this.price.hashCode() + imageUrlHash) * 31;
        final int showPriceHash = (priceHash + (this.showPrice ? 1 : 0)) * 31;
        final int titleHash = (this.title.hashCode() + showPriceHash) * 31;
        // Integer.hashCode returns the value itself, so a titleLines of 2 adds 2.
        final int titleLinesHash = (Integer.hashCode(this.titleLines) + titleHash) * 31;
        final int availableHash = (titleLinesHash + (this.isAvailable ? 1 : 0)) * 31;
        final String locationTimeZone = this.locationTimeZone;
        final int timeZoneHash = (availableHash + (locationTimeZone != null ? locationTimeZone.hashCode() : 0)) * 31;
        final int baseCaloriesHash = (timeZoneHash + (this.showBaseCalories ? 1 : 0)) * 31;
        return baseCaloriesHash + (this.showCalculatedCalories ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("MenuItemViewState(menuItem=")
                        .append(this.menuItem)
                        .append(", imageUrl=")
                        .append(this.imageUrl)
                        .append(", price=")
                        .append(this.price)
                        .append(", showPrice=")
                        .append(this.showPrice)
                        .append(", title=")
                        .append(this.title)
                        .append(", titleLines=")
                        .append(this.titleLines)
                        .append(", isAvailable=")
                        .append(this.isAvailable)
                        .append(", locationTimeZone=")
                        .append(this.locationTimeZone)
                        .append(", showBaseCalories=")
                        .append(this.showBaseCalories)
                        .append(", showCalculatedCalories=").append(
                this.showCalculatedCalories).append(
                ')').toString();
    }

    /**
     * Satisfies Availability with the constructor flag.
     */
    @Override
    public final boolean isAvailable() {
        return this.isAvailable;
    }

    @Override
    public final boolean isSameItem(final ListItem otherItem) {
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
