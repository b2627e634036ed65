package diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.ui.base.ItemAdapter;
import kotlin.jvm.functions.Function0;
import rx.functions.Action1;

/**
 * Applies a diff computed off the main thread to an {@link ItemAdapter}: the items are replaced
 * first, then the diff is dispatched, then the callback runs.
 */
public final class ApplyDiffResultAction implements Action1<DiffUtil.DiffResult> {
    public final ItemAdapter adapter;
    public final List newItems;
    public final Function0 onListUpdated;

    public ApplyDiffResultAction(ItemAdapter adapter, List newItems, Function0 onListUpdated) {
        this.adapter = adapter;
        this.newItems = newItems;
        this.onListUpdated = onListUpdated;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(DiffUtil.DiffResult result) {
        adapter.items.clear();
        adapter.items.addAll(newItems);
        result.dispatchUpdatesTo(adapter);
        onListUpdated.invoke();
    }
}
