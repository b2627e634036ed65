/*
 * Builds the rows for one menu category. items() finds the category whose id matches the screen's
 * categoryId, keeps that category's non-hidden items and turns each into a MenuItemViewState. It
 * then sorts the rows so available items come first. The menu, screen, schedule id and flags are
 * fixed at construction and read on every call.
 */
package app.menu6;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.MenuCategory;
import com.meldelia.levelup.core.model.ixletra.MenuItem;

import app.menu4.MenuItemViewState;
import app.menu5.MenuEntry;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import listing.ItemsProvider;

import app.utils.AppHelpers;

import text.TextBinder;
import text.TextResource;

import ui.feed.ListItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemListSource implements ItemsProvider {

    /**
     * The menu to get items.
     */
    public final Menu menu;

    /**
     * Menu screen param into the activity.
     */
    public final MenuEntry.ItemEntry screen;

    /**
     * The current scheduleId.
     */
    public final Long scheduleId;

    /**
     * Flag passed on to each {@link MenuItemViewState}.
     */
    public final boolean dimUnavailable;

    /**
     * Flag passed on to each {@link MenuItemViewState}.
     */
    public final boolean showPrices;


    public ItemListSource(
            @NonNull final Menu menu,
            @NonNull final MenuEntry.ItemEntry screen,
            @Nullable final Long scheduleId,
            final boolean dimUnavailable,
            final boolean showPrices) {
        this.menu = menu;
        this.screen = screen;
        this.scheduleId = scheduleId;
        this.dimUnavailable = dimUnavailable;
        this.showPrices = showPrices;
    }

    /**
     * Retrieves a list of visible {@link ListItem}s for the given menu
     * items.
     *
     * @return the list of items.
     */
    @Override
    public final List<ListItem> items() {
        final List<MenuCategory> categories = menu.getCategories();
        final List<MenuCategory> hiddenCategories = menu.getHiddenCategories();
        // Hidden categories are appended after the regular ones, so a hidden category can still be
        // found by id. A null hidden list counts as empty.
        final List<MenuCategory> list = CollectionsKt.plus(
                categories, hiddenCategories == null ? EmptyList.INSTANCE : hiddenCategories);

        MenuCategory selectedCategory = null;

        // The first matching category wins, so if an id appears in both lists, the regular
        // category is used.
        final Iterator<MenuCategory> itr = list.iterator();
        while (itr.hasNext()) {
            MenuCategory category = itr.next();
            boolean condition = category.getId() == screen.categoryId;

            if (condition) {
                selectedCategory = category;
                break;
            }
        }

        final Sequence<MenuItem> visibleItems;
        // If no category matches, or the category has no item list, an empty sequence is used and
        // the result is an empty list.
        final List<MenuItem> menuItems = selectedCategory == null ? null : selectedCategory.getItems();
        if (menuItems == null) {
            visibleItems = null;
        } else {
            visibleItems = SequencesKt.filter(
                    CollectionsKt.asSequence(menuItems), VisibleItemFilter.INSTANCE);
        }
        final Iterable<MenuItem> items =
                SequencesKt.asIterable(visibleItems == null ? SequencesKt.emptySequence() : visibleItems);

        // items is a sequence-backed Iterable rather than a Collection, so collectionSizeOrDefault
        // falls back to a starting capacity of 10.
        final ArrayList<ListItem> viewStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (MenuItem item : items) {
            // A price amount of 0 sets the price flag to false. Screen layout 2 gives 3, and any
            // other layout gives 1. An item counts as available only if it passes isOpenCheck and
            // its parent category is available, so an unavailable parent makes every item
            // unavailable.
            viewStates.add(new MenuItemViewState(
                    item,
                    item.getImageUrl(),
                    TextResource.Companion.fromMonetaryValue(item.getPriceWithDefaultsAmount()),
                    item.getPriceWithDefaultsAmount().getAmount() != 0L,
                    TextBinder.fromText(item.getName()),
                    screen.layout == 2 ? 3 : 1,
                    AppHelpers.isOpenCheck(
                            screen.isTimescopingEnabled,
                            scheduleId,
                            item.getTimescopes(),
                            screen.locationTimeZone) && screen.isParentCategoryAvailable,
                    screen.locationTimeZone,
                    dimUnavailable,
                    showPrices
            ));
        }

        // sortedWith is stable. For example, [unavailable A, available B, available C] becomes [B,
        // C, A].
        return CollectionsKt.sortedWith(
                viewStates,
                ItemAvailabilityComparator.INSTANCE
        );
    }
}
