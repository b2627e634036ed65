package app.levelup.adapter;

import android.os.Parcelable;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * An interface to simplify integrating with a ListView.
 */
public interface ItemListAdapter<T extends Parcelable> extends ListAdapter {
    /**
     * Set the items in the list.
     *
     * @param items the items.
     */
    void setItems(@NonNull List<T> items);
}
