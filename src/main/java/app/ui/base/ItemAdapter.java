/*
 * Drives a RecyclerView from a list of DiffItem values. Each item reports its view type, the
 * ViewHolderFactory builds a holder for that type, and the holder binds the item. New lists go
 * through submitItems, which diffs the current items against the new ones with ItemDiffCallback
 * and hands the result, the new list and a completion callback to ApplyDiffResultAction. The
 * subscription field holds the latest pending update, so a newer submit or cancelUpdate stops an
 * older diff from being delivered.
 */
package app.ui.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.rx.SchedulerProvider;

import diff.ApplyDiffResultAction;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import kotlin.jvm.functions.Function0;

import rx.internal.util.ScalarSynchronousObservable;

public class ItemAdapter<I extends DiffItem, E> extends RecyclerView.Adapter {
    public final ArrayList<I> items;
    public final ViewHolderFactory<I, E> viewHolderFactory;
    /**
     * Set by each submitItems call and left in place after the update completes.
     */
    public Subscription subscription;
    public final SchedulerProvider schedulers;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // This value is what onCreateViewHolder later receives and forwards to the factory as
        // viewType.
        return items.get(i).getViewType();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return viewHolderFactory.createViewHolder(viewGroup, i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on viewHolderFactory returning ItemViewHolder instances, which its
        // createViewHolder signature requires.
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemViewHolder, "viewHolder");
        Object obj = items.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "items[itemPosition]");
        itemViewHolder.bind(obj);
    }

    public final void submitItems(List<? extends I> list, Function0<Unit> function0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "newItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "onListUpdated");
        // Cancel the previous pending update first, so an older diff cannot be applied after this
        // one.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        ArrayList<I> oldItems = items;
        SchedulerProvider schedulers = this.schedulers;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        // The diff is computed here on the calling thread, before subscribing. Items is not
        // changed in this method, so until the action runs the adapter still reports the old list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(oldItems, list));
        // The computed diff is delivered on the main scheduler, which then applies the new items.
        this.subscription = ScalarSynchronousObservable.create(diffResult).subscribeOn(schedulers.computation())
            .observeOn(schedulers.mainThread()).subscribe(new ApplyDiffResultAction(this, list, function0));
    }

    /**
     * Returns Unit.INSTANCE if an update subscription exists and null otherwise. The field is not cleared,
     * so repeated calls keep returning non-null.
     */
    public final Unit cancelUpdate() {
        Subscription subscription = this.subscription;
        Unit result;
        if (subscription != null) {
            // Unsubscribing stops a diff that has not yet been delivered from reaching the main
            // thread.
            subscription.unsubscribe();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public ItemAdapter(ViewHolderFactory<? super I, ? super E> viewHolderFactory, SchedulerProvider schedulers) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.viewHolderFactory = (ViewHolderFactory<I, E>) (ViewHolderFactory) viewHolderFactory;
        this.schedulers = schedulers;
        items = new ArrayList<>();
    }
}
