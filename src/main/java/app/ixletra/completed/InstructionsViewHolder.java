/*
 * View holder for the instructions row: bind writes the instruction text into a TextView and shows
 * or hides the curbside title view from the item's flag. The listener is a no-op, so this row
 * reports no actions.
 */
package app.ixletra.completed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldelia.levelup.ui.databinding.LevelupIxleTraCompletedOrderInstructionsBinding;

import kotlin.jvm.internal.Reflection;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import ui.feed.NoOpActionListener;
import text.TextBinder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class InstructionsViewHolder extends BaseViewHolder {
    public InstructionsViewHolder(final ViewGroup viewGroup) {
        super(
                AppUtils.inflateBinding(android.view.LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupIxleTraCompletedOrderInstructionsBinding.class)), NoOpActionListener.INSTANCE);
    }

    @Override
    public void bind(final ListItem listItem) {
        // The adapter must pair this holder with InstructionsItem only; other types fail this
        // cast.
        final InstructionsItem instructionsItem = (InstructionsItem) listItem;
        final TextView levelupIxleTraCompletedOrderInstructionsText = ((LevelupIxleTraCompletedOrderInstructionsBinding) this.binding).levelupIxleTraCompletedOrderInstructionsText;
        Intrinsics.checkNotNullExpressionValue(levelupIxleTraCompletedOrderInstructionsText, "binding.levelupOrderAhea\u2026etedOrderInstructionsText");
        TextBinder.bind(levelupIxleTraCompletedOrderInstructionsText, instructionsItem.text);
        final View curbsideTitle = ((LevelupIxleTraCompletedOrderInstructionsBinding) this.binding).curbsideTitle;
        Intrinsics.checkNotNullExpressionValue(curbsideTitle, "binding.curbsideTitle");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden curbside title takes up no space in
        // the layout.
        curbsideTitle.setVisibility(instructionsItem.showCurbsideTitle ? 0 : 8);
    }
}
