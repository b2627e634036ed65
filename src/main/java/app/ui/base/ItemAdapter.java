package app.ui.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.rx1.LegacySchedulerProvider;

import diff.ApplyDiffResultAction;

import j00.k_2;

import java.util.ArrayList;
import java.util.List;

import p20.u_2;

import u00.a_2;

import x20.j_2;

/**
 * RecyclerView adapter over DiffItems. View types come from each item, view holders come from the
 * factory, and new lists arrive as a DiffUtil result.
 */
public class ItemAdapter<I extends DiffItem, E> extends RecyclerView.Adapter {
    public final ArrayList<I> items;
    public final ViewHolderFactory<I, E> viewHolderFactory;
    public u_2 subscription;
    public final LegacySchedulerProvider schedulers;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return items.get(i).getViewType();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        wc.e_2.v(viewGroup, "viewGroup");
        return viewHolderFactory.createViewHolder(viewGroup, i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        wc.e_2.v(itemViewHolder, "viewHolder");
        Object obj = items.get(i);
        wc.e_2.u(obj, "items[itemPosition]");
        itemViewHolder.bind(obj);
    }

    /**
     * Any pending update is cancelled first, so an older diff cannot be applied after this one.
     * The diff is calculated on the calling thread, against items as they stand at the call.
     */
    public final void submitItems(List<? extends I> list, a_2<k_2> function0) {
        wc.e_2.v(list, "newItems");
        wc.e_2.v(function0, "onListUpdated");
        u_2 subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        ArrayList<I> oldItems = items;
        LegacySchedulerProvider schedulers = this.schedulers;
        wc.e_2.v(oldItems, "oldItems");
        wc.e_2.v(schedulers, "schedulers");
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(oldItems, list));
        // The computed diff is delivered on the main scheduler, which then applies the new items.
        this.subscription = new j_2<>(diffResult).F(schedulers.computation())
            .u(schedulers.mainThread()).E(new ApplyDiffResultAction(this, list, function0));
    }

    /**
     * Returns k_2.a if an update subscription exists and null otherwise. The field is not cleared,
     * so repeated calls keep returning non-null.
     */
    public final k_2 cancelUpdate() {
        u_2 subscription = this.subscription;
        k_2 result;
        if (subscription != null) {
            subscription.unsubscribe();
            result = k_2.a;
        } else {
            result = null;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public ItemAdapter(ViewHolderFactory<? super I, ? super E> viewHolderFactory, LegacySchedulerProvider schedulers) {
        super();
        wc.e_2.v(schedulers, "schedulers");
        this.viewHolderFactory = (ViewHolderFactory<I, E>) (ViewHolderFactory) viewHolderFactory;
        this.schedulers = schedulers;
        items = new ArrayList<>();
    }
}
