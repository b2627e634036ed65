/*
 * Sorts MenuItemViewState objects by availability, with available items first.
 */
package app.menu6;

import app.menu4.MenuItemViewState;

import java.util.Comparator;

/**
 * Orders available items before unavailable ones.
 */
public final class ItemAvailabilityComparator implements Comparator {

    public static final ItemAvailabilityComparator INSTANCE = new ItemAvailabilityComparator();

    @Override
    public final int compare(final Object a, final Object b) {
        final MenuItemViewState first = (MenuItemViewState) a;
        final MenuItemViewState second = (MenuItemViewState) b;
        final boolean firstAvailable = first.isAvailable;
        final boolean secondAvailable = second.isAvailable;
        // For example, an unavailable first item against an available second one returns 1, so the
        // first sorts after the second; matching availability returns 0 and keeps their relative
        // order.
        return firstAvailable == secondAvailable ? 0 : (secondAvailable ? 1 : -1);
    }
}
