package menusearch;

import androidx.navigation.s_2;

import java.util.Comparator;

public final class MenuItemNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to MenuSearchItem, so any other element type throws
        // ClassCastException.
        return s_2.C(((MenuSearchItem) obj).menuItem.getName(), ((MenuSearchItem) obj2).menuItem.getName());
    }
}
