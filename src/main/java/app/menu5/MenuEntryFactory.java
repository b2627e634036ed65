/*
 * Builds the item entry for a menu category. The layout and timescoping flag come from the
 * injected menu settings, and the banner comes from the category description.
 */
package app.menu5;

import android.content.Context;

import com.meldelia.levelup.core.model.ixletra.MenuCategory;

import menu2.MenuSettings;
import menu.banner.MenuScreenBanner;
import kotlin.jvm.internal.Intrinsics;

public final class MenuEntryFactory {
    public final Context context;
    public final MenuSettings menuConfiguration;

    public MenuEntryFactory(Context context, MenuSettings menuConfiguration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(menuConfiguration, "menuConfiguration");
        this.context = context;
        this.menuConfiguration = menuConfiguration;
    }

    public final MenuEntry.ItemEntry createItem(MenuCategory category, String menuUrl, boolean isParentCategoryAvailable, String locationTimeZone) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(menuUrl, "menuUrl");
        String str = category.getDescription();
        MenuScreenBanner banner;
        // A non-null, non-empty description yields a banner built with true and that text; a null
        // or empty one yields a banner built with false and no text.
        if (str != null && (!(str.length() == 0))) {
            banner = new MenuScreenBanner(true, str, null, 4);
        } else {
            banner = new MenuScreenBanner(false, null, null, 7);
        }

        // The category's id and name become the entry's categoryId and title; the layout and
        // timescoping flag come from settings, not the category.
        return new MenuEntry.ItemEntry(menuUrl, this.menuConfiguration.menuItemLayout, category.getId(), category.getName(), this.menuConfiguration.menuTimescopingEnabled, locationTimeZone, banner, isParentCategoryAvailable);
    }
}
