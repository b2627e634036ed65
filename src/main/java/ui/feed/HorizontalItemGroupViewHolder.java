/*
 * Hosts a nested horizontal list: the constructor wires an ItemAdapter and a snap helper onto the
 * inflated list, and bind pushes a group's items into that adapter and paints the row background.
 */
package ui.feed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meldelia.levelup.design.databinding.LevelupHorizontalItemGroupBinding;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class HorizontalItemGroupViewHolder extends BaseViewHolder<HorizontalItemGroup, LevelupHorizontalItemGroupBinding> {
    /**
     * Last group whose items were submitted; it starts null, so the first bind always submits.
     */
    public HorizontalItemGroup boundItem;
    public final ItemAdapter adapter;

    @Override
    public final void bind(@NonNull HorizontalItemGroup item) {
        HorizontalItemGroup previousItem = boundItem;
        ItemAdapter itemAdapter = adapter;
        // Skips resubmitting when the new group equals the bound one, avoiding a redundant diff;
        // the background is still reapplied below.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(previousItem, item)) {
            itemAdapter.submitList(item.items);
            boundItem = item;
        }

        Object colorLock = new Object();
        ((LevelupHorizontalItemGroupBinding) binding).scrollView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, item.backgroundColor));
    }

    public HorizontalItemGroupViewHolder(@NonNull ViewGroup parent, @NonNull androidx.recyclerview.widget.SnapHelper recyclerSnapHelper, @NonNull
    ItemViewHolderFactory viewHolderFactory) {
        super((LevelupHorizontalItemGroupBinding) AppUtils.inflateBinding(android.view.LayoutInflater.from(parent.getContext()), parent, Reflection.getOrCreateKotlinClass(LevelupHorizontalItemGroupBinding.class)), NoOpActionListener.INSTANCE);
        // The adapter is created once per holder and reused across binds.
        adapter = new ItemAdapter(viewHolderFactory);
        LevelupHorizontalItemGroupBinding groupBinding = (LevelupHorizontalItemGroupBinding) binding;
        groupBinding.list.setAdapter(adapter);
        recyclerSnapHelper.attachToRecyclerView(groupBinding.list);
    }

}
