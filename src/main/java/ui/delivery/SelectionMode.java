package ui.delivery;

/**
 * Ways the user is interacting with an item.
 */
public enum SelectionMode {

    /**
     * Reordering these constants changes their ordinal() values and the order values() returns.
     */
    EDIT,
    SELECT;

}
