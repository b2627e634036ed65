package app.menu6;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.menu4.MenuCategoryGroupItem;
import app.menu5.MenuEntry;

import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.MenuCategoryGroup;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import listing.ItemsProvider;

import app.utils.AppHelpers;

import text.TextBinder;

import ui.feed.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the menu's category groups that are not hidden, in menu order. Each group is paired with
 * its availability for the current schedule.
 */
public final class CategoryGroupItems implements ItemsProvider {

    /**
     * The menu to get category groups.
     */
    public final Menu menu;

    /**
     * Entering menu navigation screen.
     */
    public final MenuEntry.CategoryGroupEntry screen;

    /**
     * The current scheduleId.
     */
    public final Long scheduleId;

    /**
     * Public constructor.
     *
     * @param menu the {@link Menu} to get category groups.
     * @param screen the menu screen entry.
     * @param scheduleId the current schedule id.
     */
    public CategoryGroupItems(
            @NonNull final Menu menu,
            @NonNull final MenuEntry.CategoryGroupEntry screen,
            @Nullable final Long scheduleId) {

        this.menu = menu;
        this.screen = screen;
        this.scheduleId = scheduleId;
    }

    /**
     * Retrieves a list of visible {@link ListItem}s for the given menu
     * category groups.
     *
     * @return the list of category list items.
     */
    @Override
    public final List<ListItem> items() {

        Iterable<MenuCategoryGroup> visibleGroups;
        final Iterable<MenuCategoryGroup> categoryGroups = menu.getCategoryGroups();

        // A menu without category groups yields an empty list rather than failing.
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

        // The filtered list is a collection, so its exact size is the capacity. The 10 applies
        // only to non-collection input.
        final ArrayList<ListItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleGroups, 10));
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
}
