package app.menu6;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.MenuCategory;

import app.menu4.MenuCategoryItem;
import app.menu5.MenuEntry;

import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;

import listing.ItemsProvider;

import app.utils.AppHelpers;

import text.TextBinder;

import ui.feed.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the menu's categories for one screen, in menu order, with hidden ones removed.
 */
public final class CategoryListSource implements ItemsProvider {
    /**
     * Hidden menu categories.
     */
    public final List<MenuCategory> hiddenCategories;

    /**
     * The menu to get items.
     */
    public final Menu menu;

    /**
     * The menu screen entry.
     */
    public final MenuEntry.CategoryEntry screen;

    /**
     * The currently selected scheduleId.
     */
    public final Long scheduleId;

    /**
     * Public constructor.
     *
     * @param hiddenCategories the categories to leave out.
     * @param menu the {@link Menu} to get categories.
     * @param screen the menu screen entry.
     * @param scheduleId the currently selected schedule id.
     */

    public CategoryListSource(
            @NonNull final List<MenuCategory> hiddenCategories,
            @NonNull final Menu menu,
            @NonNull final MenuEntry.CategoryEntry screen,
            @Nullable final Long scheduleId) {
        this.hiddenCategories = hiddenCategories;
        this.menu = menu;
        this.screen = screen;
        this.scheduleId = scheduleId;
    }

    /**
     * Retrieves a list of visible {@link ListItem}s for the given menu
     * categories.
     *
     * @return the list of category list items.
     */
    @NonNull
    @Override
    public final List<ListItem> items() {
        final List<MenuCategory> apiCategories = menu.getCategories();

        // Three removals in turn: categories equal to one in hiddenCategories, categories outside
        // the screen's group, and categories flagged hidden. The sequence is lazy and runs once in
        // the loop below.
        final Iterable<MenuCategory> categories =
                SequencesKt.asIterable(
                        SequencesKt.filter(
                                SequencesKt.filter(
                                        SequencesKt.minus(
                                                CollectionsKt.asSequence(apiCategories),
                                                hiddenCategories), new SelectedGroupFilter(this)), VisibleCategoryFilter.INSTANCE));

        // The filtered iterable is not a collection, so the capacity is always the default 10. The
        // list grows as needed.
        final ArrayList<ListItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (MenuCategory category : categories) {
            items.add(new MenuCategoryItem(
                    category,
                    category.getImageUrl(),
                    TextBinder.fromText(category.getName()),
                    AppHelpers.isOpenCheck(screen.isTimescopingEnabled, scheduleId, category.getTimescopes(), screen.locationTimeZone),
                    screen.locationTimeZone
            ));
        }
        return items;
    }
}
