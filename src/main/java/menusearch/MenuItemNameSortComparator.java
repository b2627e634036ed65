/*
 * Sorts option matches alphabetically by item name; null names come first under compareValues.
 */
package menusearch;


import java.util.Comparator;

public final class MenuItemNameSortComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Casts both arguments to MenuSearchItem; a list of other types fails with
        // ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((MenuSearchItem) obj).menuItem.getName(), ((MenuSearchItem) obj2).menuItem.getName());
    }
}
