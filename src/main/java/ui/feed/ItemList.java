package ui.feed;

import java.util.ArrayList;

/**
 * The reference is final, but the untyped list itself stays mutable.
 */
public final class ItemList {public final ArrayList items = new ArrayList<>();}
