/*
 * Toggles the availability section of the form. Each availability header is replaced by one with
 * its expanded flag flipped, and when the section opens, a new timescope item built from
 * config.parsedTimescopes follows it. Existing timescope items are kept only while the section is
 * open, so closing it removes them. All other items pass through in order.
 */
package app.menuitem.update;

import app.menu.item.FormState;
import app.menu.item.MenuItemData;
import app.menu.item.MenuListItem;
import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleVisibility extends OptionFormBase {

    @NotNull
    public final MenuItemData config;

    /**
     * Set by the last availability header seen and read for the items after it; it keeps its value
     * between calls and is false on a new instance.
     */
    public boolean enabled;

    public ToggleVisibility(@NotNull MenuItemData config) {
        this.config = config;
    }

    @Override
    @NotNull
    public final FormState transform(@NotNull FormState formState) {
        Intrinsics.checkNotNullParameter(formState, "formState");
        List<MenuListItem> items = formState.fields;
        ArrayList transformed = new ArrayList();

        for (MenuListItem item : items) {
            if (item instanceof MenuListItem.AvailabilityHeaderItem) {
                MenuListItem.AvailabilityHeaderItem header = (MenuListItem.AvailabilityHeaderItem) item;
                enabled = !header.isExpanded;
                transformed.add(new MenuListItem.AvailabilityHeaderItem(enabled));
                if (enabled) {
                    transformed.add(new MenuListItem.AvailabilityTimescopeItem(config.parsedTimescopes));
                }
            } else if (item instanceof MenuListItem.AvailabilityTimescopeItem) {
                MenuListItem.AvailabilityTimescopeItem timescope = (MenuListItem.AvailabilityTimescopeItem) item;
                if (enabled) {
                    transformed.add(timescope);
                }
            } else {
                transformed.add(item);
            }
        }

        return FormState.copyWithDefaults(
                formState,
                transformed,
                null,
                null,
                30);
    }
}
