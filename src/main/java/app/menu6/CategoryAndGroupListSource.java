package app.menu6;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.MenuCategory;
import com.meldelia.levelup.core.model.ixletra.MenuCategoryGroup;

import app.menu4.MenuCategoryGroupItem;
import app.menu4.MenuCategoryItem;
import app.menu5.MenuEntry;

import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import listing.ItemsProvider;

import app.utils.AppHelpers;

import text.TextBinder;

import ui.feed.ListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Lists category groups and ungrouped categories on one screen. The screen decides which block
 * comes first.
 */
public final class CategoryAndGroupListSource implements ItemsProvider {

    /**
     * Hidden menu categories.
     */
    public final List<MenuCategory> hiddenCategories;

    /**
     * The menu to get items.
     */
    public final Menu menu;

    /**
     * Menu screen param into the activity.
     */
    public final MenuEntry.MixedCategoryAndGroupEntry screen;

    /**
     * The currently selected scheduleId.
     */
    public final Long scheduleId;

    /**
     * The ids of all category groups of the menu. Categories belonging to
     * one of these groups are left out of the plain category items.
     */
    public final Set<Long> hiddenGroupIds;

    /**
     * Public constructor.
     *
     * @param hiddenCategories the categories to leave out.
     * @param menu the {@link Menu} to get categories and groups.
     * @param screen the menu screen entry.
     * @param scheduleId the currently selected schedule id.
     */
    public CategoryAndGroupListSource(
            @NonNull final List<MenuCategory> hiddenCategories,
            @NonNull final Menu menu,
            @NonNull final MenuEntry.MixedCategoryAndGroupEntry screen,
            @Nullable final Long scheduleId) {
        this.hiddenCategories = hiddenCategories;
        this.menu = menu;
        this.screen = screen;
        this.scheduleId = scheduleId;

        // Ids of all groups are collected, hidden groups included. The set is fixed at
        // construction.
        final Iterable<MenuCategoryGroup> categoryGroups = menu.getCategoryGroups();
        Set<Long> set = null;

        if (categoryGroups != null) {
            final Iterable<MenuCategoryGroup> groups = categoryGroups;
            final ArrayList<Long> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));

            for (Object it : groups) {
                final MenuCategoryGroup group = (MenuCategoryGroup) it;
                list.add(group.getId());
            }

            // Duplicate group ids collapse into one entry. A menu without groups gives an empty
            // set, so every category counts as ungrouped.
            set = CollectionsKt.toSet((List) list);
        }
        if (set == null) {
            set = EmptySet.INSTANCE;
        }
        this.hiddenGroupIds = set;
    }

    /**
     * Builds the list items of the visible menu category groups.
     *
     * @return the list of category group items.
     */
    @NonNull
    public final List<MenuCategoryGroupItem> buildCategoryGroupItems() {
        Iterable<MenuCategoryGroup> visibleGroups;
        final Iterable<MenuCategoryGroup> categoryGroups = menu.getCategoryGroups();
        // A null group list gives no group items.
        if (categoryGroups == null) {
            visibleGroups = null;
        } else {
            final ArrayList<MenuCategoryGroup> notHidden = new ArrayList<>();
            for (MenuCategoryGroup group : categoryGroups) {
                if (!group.isHidden()) {
                    notHidden.add(group);
                }
            }
            visibleGroups = notHidden;
        }
        if (visibleGroups == null) {
            visibleGroups = EmptyList.INSTANCE;
        }

        final ArrayList<MenuCategoryGroupItem> items =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleGroups, 10));
        for (MenuCategoryGroup group : visibleGroups) {
            items.add(new MenuCategoryGroupItem(group,
                    group.getImageUrl(),
                    TextBinder.fromText(group.getName()),
                    AppHelpers.isOpenCheck(
                            screen.isTimescopingEnabled,
                            scheduleId,
                            group.getTimescopes(),
                            screen.locationTimeZone),
                    screen.locationTimeZone));
        }
        return items;

    }



    /**
     * Retrieves a list of visible {@link ListItem}s for the given menu
     * categories that belong to none of the menu's category groups.
     *
     * @return the list of category list items.
     */
    @NonNull
    public final List<MenuCategoryItem> buildCategoryItems() {
        final Iterable<MenuCategory> menuCategories = menu.getCategories();
        // Categories equal to one in hiddenCategories are removed first, then those flagged
        // hidden.
        final Iterable<MenuCategory> categories = SequencesKt.asIterable(SequencesKt.filter(SequencesKt.minus(CollectionsKt.asSequence(
                menuCategories), this.hiddenCategories), NotHiddenCategoryFilter.INSTANCE));
        final ArrayList<MenuCategory> ungroupedCategories = new ArrayList<>();
        for (MenuCategory category : categories) {
            // A category whose group id is in the set is left out here even when that group is
            // hidden. It then appears in neither block.
            if (!this.hiddenGroupIds.contains(category.getCategoryGroupId())) {
                ungroupedCategories.add(category);
            }
        }

        final ArrayList<MenuCategoryItem> items =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ungroupedCategories, 10));
        for (MenuCategory category : ungroupedCategories) {
            items.add(new MenuCategoryItem(
                    category,
                    category.getImageUrl(),
                    TextBinder.fromText(category.getName()),
                    AppHelpers.isOpenCheck(screen.isTimescopingEnabled, scheduleId, category.getTimescopes(), screen
                            .locationTimeZone),
                    screen.locationTimeZone));
        }
        return items;
    }

    /**
     * Combines the category group items and the category items, with the
     * groups first if the screen asks for it.
     *
     * @return the final list of items.
     */
    @NonNull
    @Override
    public final List<ListItem> items() {
        // Each call rebuilds both lists from the menu. The two blocks are joined without
        // interleaving, keeping menu order inside each.
        List<ListItem> items = this.screen.groupsFirst ? CollectionsKt.plus(buildCategoryGroupItems(), buildCategoryItems())
                : CollectionsKt.plus(buildCategoryItems(), buildCategoryGroupItems());

        return items;
    }
}
