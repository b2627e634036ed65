/*
 * Shows a VerticalItemGroup as a nested RecyclerView inside the outer list. The constructor builds
 * an ItemAdapter from the given factory, shares the caller's view pool, and adds swipe handling
 * when a callback is given. bind submits the group's children only when the group differs from the
 * last one bound, then applies the padding every time.
 */
package ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.swipe.SwipeCallback;
import com.meldelia.levelup.design.databinding.LevelupVerticalItemGroupBinding;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class VerticalItemGroupViewHolder extends BaseViewHolder<VerticalItemGroup, LevelupVerticalItemGroupBinding> {

    @Nullable
    public VerticalItemGroup boundItem;

    @NonNull
    public final RecyclerView itemGroup;
    @NonNull
    public final ItemAdapter adapter;

    public VerticalItemGroupViewHolder(@NonNull ViewGroup parent, @Nullable SwipeCallback swipeCallback, ItemViewHolderFactory viewHolderFactory, @NonNull final RecyclerView.RecycledViewPool viewPool) {
        // The group row itself sends no actions, so it passes NoOpActionListener to the base
        // holder.
        super((LevelupVerticalItemGroupBinding) AppUtils.inflateBinding(LayoutInflater.from(parent.getContext()), parent, Reflection.getOrCreateKotlinClass(LevelupVerticalItemGroupBinding.class)), NoOpActionListener.INSTANCE);
        this.adapter = new ItemAdapter(viewHolderFactory);
        RecyclerView itemGroup = this.binding.itemGroup;
        Intrinsics.checkNotNullExpressionValue(itemGroup, "binding.itemGroup");
        this.itemGroup = itemGroup;
        itemGroup.setAdapter(adapter);
        itemGroup.setRecycledViewPool(viewPool);
        // Nested scrolling is turned off so that the inner list does not scroll on its own.
        itemGroup.setNestedScrollingEnabled(false);
        // A null animator turns off item change animations in the inner list.
        itemGroup.setItemAnimator(null);
        if (swipeCallback != null) {
            new ItemTouchHelper(swipeCallback).attachToRecyclerView(itemGroup);
        }
    }

    @Override
    public final void bind(@NonNull VerticalItemGroup item) {


        // boundItem remembers the last group bound, so rebinding an equal group skips submitList.
        if (!Intrinsics.areEqual(this.boundItem, item)) {
            this.adapter.submitList(item.items);
            this.boundItem = item;
        }
        // paddingHorizontal and paddingVertical are dimension resource ids, and
        // getDimensionPixelSize turns them into whole pixels.
        int horizontalPadding = this.resources.getDimensionPixelSize(item.paddingHorizontal);
        int verticalPadding = this.resources.getDimensionPixelSize(item.paddingVertical);
        this.itemGroup.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }
}
