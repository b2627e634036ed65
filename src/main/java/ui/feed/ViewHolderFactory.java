/*
 * Creates the view holder for one list item type inside a given parent.
 */
package ui.feed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface ViewHolderFactory<T extends ListItem> {

    @NonNull
    BaseViewHolder<T, ?> createViewHolder(@NonNull ViewGroup parent);

}
