/*
 * Handles the curbside checkbox. Each time its checked state changes, it shows or hides the car
 * fields group and forwards the new state to the holder's event sender as CurbsidePickupChanged.
 */
package app.checkout.review;

import android.view.View;
import android.widget.CompoundButton;

import app.revieworder.ViewEvent;
import app.ui.base.ItemViewHolder;
import com.meldelia.levelup.ui.databinding.LevelupIxleTraReviewOrderCurbsidePickupItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CurbsideCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final LevelupIxleTraReviewOrderCurbsidePickupItemBinding binding;
    public final CurbsidePickupViewHolder holder;

    public CurbsideCheckedListener(LevelupIxleTraReviewOrderCurbsidePickupItemBinding levelupIxleTraReviewOrderCurbsidePickupItemBinding, CurbsidePickupViewHolder curbsidePickupViewHolder) {
        this.binding = levelupIxleTraReviewOrderCurbsidePickupItemBinding;
        this.holder = curbsidePickupViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LevelupIxleTraReviewOrderCurbsidePickupItemBinding itemBinding = this.binding;
        ItemViewHolder viewHolder = this.holder;
        // Both captured references must be non-null. If either is null, this throws before any
        // view is touched.
        Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        View view = itemBinding.carFields;
        Intrinsics.checkNotNullExpressionValue(view, "carFields");
        // 0 is View.VISIBLE and 8 is View.GONE, so unchecking removes the car fields from layout
        // instead of leaving blank space.
        view.setVisibility(isChecked ? 0 : 8);
        // The view is updated locally first, so the fields appear or disappear without waiting for
        // a new bind.
        viewHolder.eventSender.invoke(new ViewEvent.CurbsidePickupChanged(isChecked));
    }
}
