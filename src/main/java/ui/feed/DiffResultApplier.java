package ui.feed;

import androidx.recyclerview.widget.DiffUtil;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.BiConsumer;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Applies a diff computed off the main thread to a {@link CardGroupAdapter}. Items are replaced
 * before the diff is dispatched, so the adapter's data already matches the notified positions;
 * the callback runs only after notification.
 */
public final class DiffResultApplier implements BiConsumer<DiffUtil.DiffResult, Throwable> {
    public final CardGroupAdapter adapter;
    public final List newItems;
    public final Function0 onListUpdated;

    public DiffResultApplier(CardGroupAdapter adapter, List newItems, Function0 onListUpdated) {
        this.adapter = adapter;
        this.newItems = newItems;
        this.onListUpdated = onListUpdated;
    }

    @Override
    public final void accept(DiffUtil.DiffResult result, Throwable error) {
        // The diff has no error handler of its own: a failure is reported as not handled.
        if (error != null) {
            throw new OnErrorNotImplementedException(error);
        }
        adapter.items.clear();
        adapter.items.addAll(newItems);
        result.dispatchUpdatesTo(adapter);
        onListUpdated.invoke();
    }
}
