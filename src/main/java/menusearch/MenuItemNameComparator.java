/*
 * Orders MenuSearchItem values by item name using Kotlin compareValues, which puts null names
 * first.
 */
package menusearch;


import java.util.Comparator;

public final class MenuItemNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Raw Comparator: both arguments are cast, so any other element type throws
        // ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((MenuSearchItem) obj).menuItem.getName(), ((MenuSearchItem) obj2).menuItem.getName());
    }
}
