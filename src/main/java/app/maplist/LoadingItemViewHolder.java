package app.maplist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.map3.MapEvent;
import app.ui.base.ItemViewHolder;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Loading row of the location list. It only inflates its layout, so bind accepts any item and
 * changes nothing.
 */
public final class LoadingItemViewHolder extends ItemViewHolder {

    /**
     * Public constructor.
     *
     * @param viewGroup the parent view group.
     * @param eventSender the event sending method.
     */
    public LoadingItemViewHolder(
            @NonNull final ViewGroup viewGroup, @NonNull final Function1<? super MapEvent, Unit> eventSender) {
        super(viewGroup, R.layout.levelup_map_list_item_loading, eventSender);
    }

    @Override
    public final void bind(@NonNull final Object listItem) {
        // The loading item has nothing to bind.
    }
}
