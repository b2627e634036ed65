package ui.feed;

import java.util.ArrayList;

/**
 * The reference is final, but the untyped list itself stays mutable.
 */
public final class ItemList {public final ArrayList items = new ArrayList<>();
    /** The same list, under the name the showcase and developer-menu registrars use. */
    public final ArrayList factories = items;
}
