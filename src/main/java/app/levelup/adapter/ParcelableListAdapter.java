package app.levelup.adapter;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An implementation of {@link android.widget.ListAdapter} that wraps a list of {@link Parcelable}s.
 *
 * @param <T> the type to hold.
 */
public abstract class ParcelableListAdapter<T extends Parcelable> extends BaseAdapter implements
        ItemListAdapter<T> {
    /**
     * Starts empty, so getCount() is 0 until setItems() runs.
     */
    @NonNull
    public List<T> items = Collections.unmodifiableList(new ArrayList<T>());

    @Override
    public final void setItems(@NonNull final List<T> items) {
        // Wraps the caller's list as a read-only view, not a copy, so later changes the caller
        // makes to that list show through without a refresh.
        this.items = Collections.unmodifiableList(items);

        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(final int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        // The position is the id, so an id does not stay with its item when the list changes.
        return position;
    }

    @Override
    @NonNull
    public final View getView(final int position, @Nullable final View convertView,
            @NonNull final ViewGroup parent) {
        View view = convertView;

        // Inflate only when there is no recycled row to reuse.
        if (null == view) {
            view = View.inflate(parent.getContext(), getLayoutResId(), null);
        }

        final T object = items.get(position);
        bindView(view, object);

        return view;
    }

    /**
     * Called from {@link #getView(int, View, ViewGroup)} to bind a view to an object.
     *
     * @param view the view to bind to the object
     * @param object the object.
     */
    public abstract void bindView(@NonNull final View view, final Parcelable object);

    /**
     * @return the layout inflated for each row.
     */
    @LayoutRes
    public abstract int getLayoutResId();
}
