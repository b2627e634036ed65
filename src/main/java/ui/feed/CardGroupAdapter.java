/*
 * RecyclerView adapter for a nested card list. Its items list is the one source for counts, view
 * types and binding. submitItems replaces that list at once when the old or new list is empty.
 * Otherwise DiffUtil runs on the computation scheduler over a snapshot, and a DiffResultApplier
 * receives the result on the main thread. pendingUpdate holds the in-flight subscription, so each
 * new submission disposes the previous one first. View holders and view types come from
 * ItemViewHolderFactory.
 */
package ui.feed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.diff.ListDiffCallback;
import kotlin.Unit;
import io.reactivex.Single;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Adapter for a list within a {@link CardGroupItem}. */
public class CardGroupAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first diffed submission; after that, the observer of the latest asynchronous
     * diff.
     */
    public io.reactivex.internal.observers.BiConsumerSingleObserver pendingUpdate;
    public final ItemViewHolderFactory viewHolderFactory;
    public final ItemDiffCallback diffCallback;
    public final ArrayList items;

    public CardGroupAdapter(ItemViewHolderFactory viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
        diffCallback = new ItemDiffCallback();
        items = new ArrayList<>();
    }

    /**
     * Replaces the adapter's items. When both the current and the new list are non-empty, the diff
     * is computed asynchronously and applied once it is delivered on the main thread.
     */
    public final void submitItems(List<? extends ListItem> newItems, Function0<Unit> onListUpdated) {
        // Disposing first stops an older diff from being applied after this newer list.
        io.reactivex.internal.observers.BiConsumerSingleObserver pendingUpdate = this.pendingUpdate;
        if (pendingUpdate != null) {
            io.reactivex.internal.disposables.DisposableHelper.dispose(pendingUpdate);
        }
        if (newItems.isEmpty()) {
            // The size is read before clear so the removal notification covers every old row; with
            // two empty lists it is a zero-length removal.
            int oldSize = items.size();
            items.clear();
            notifyItemRangeRemoved(0, oldSize);
            onListUpdated.invoke();
        } else if (items.isEmpty()) {
            items.addAll(newItems);
            notifyItemRangeInserted(0, newItems.size());
            onListUpdated.invoke();
        } else {
            ItemDiffCallback diffCallback = this.diffCallback;
            // A copy is taken so the background diff compares against a fixed old list.
            List oldItems = kotlin.collections.CollectionsKt.toList(items);
            ListDiffCallback callback = new ListDiffCallback(diffCallback, oldItems, newItems);
            java.util.concurrent.Callable<DiffUtil.DiffResult> task = () -> DiffUtil.calculateDiff(callback);
            Single deferred = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFromCallable<>(task));
            io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
            Objects.requireNonNull(scheduler, "scheduler is null");
            // subscribeOn moves calculateDiff onto the computation scheduler, off the main thread.
            Single subscribed = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleSubscribeOn<>(deferred, scheduler));
            io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            // The result is delivered on the Android main thread, where RecyclerView updates
            // belong.
            Single observed = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleObserveOn<>(subscribed, mainThread));
            DiffResultApplier applier = new DiffResultApplier(this, newItems, onListUpdated);
            io.reactivex.internal.observers.BiConsumerSingleObserver observer = new io.reactivex.internal.observers.BiConsumerSingleObserver<>(applier);
            observed.subscribe(observer);
            // Kept so the next submitItems call can dispose it.
            this.pendingUpdate = observer;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders from the factory must be BaseViewHolder, and position indexes items directly.
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        ListItem item = (ListItem) items.get(position);
        viewHolder.bind(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewHolderFactory.createViewHolder(parent, viewType);
    }

    /**
     * Static entry for callers that omit optional arguments; only bit 2 of mask is checked.
     */
    public static void submitItems(CardGroupAdapter adapter, List newItems, Function0 onListUpdated, int mask,
            Object marker) {
        // Mask value 2 means the caller left onListUpdated out; UnitCallback.INSTANCE stands in.
        if ((mask & 2) != 0) {
            onListUpdated = UnitCallback.INSTANCE;
        }
        adapter.submitItems(newItems, onListUpdated);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The factory maps each item to a view type, which onCreateViewHolder passes back to it.
        return viewHolderFactory.getItemViewType((ListItem) items.get(position));
    }
}
