package app.ui.base;

/**
 * DiffUtil consults hasSameContents only for pairs where isSameItem returned true.
 */
public interface DiffItem {

    /**
     * @return {@code true} if {@code this} item represents the same content as {@code other}
     */
    boolean hasSameContents(DiffItem other);

    /**
     * @return {@code true} if {@code this} item represents the same item as {@code other}
     */
    boolean isSameItem(DiffItem other);

    /**
     * @return view type for the corresponding {@code ItemAdapter} implementation.
     */
    int getViewType();
}
