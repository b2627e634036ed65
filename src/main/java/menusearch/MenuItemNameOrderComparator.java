/*
 * Sorts description matches by item name; compareValues ranks a null name below every non-null
 * name.
 */
package menusearch;


import java.util.Comparator;

public final class MenuItemNameOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Case-sensitive String order, so "Zest" sorts before "apple" because uppercase letters
        // have lower codes.
        return kotlin.comparisons.ComparisonsKt.compareValues(((MenuSearchItem) obj).menuItem.getName(), ((MenuSearchItem) obj2).menuItem.getName());
    }
}
