/*
 * Binds an editable special-instructions field and reports user edits as InstructionsChanged
 * events through InstructionsChangedAdapter. Each bind applies an optional character limit,
 * detaches the previous watcher, writes the item's text, and then attaches a new watcher. Because
 * the steps run in that order, only user edits made after binding are reported.
 */
package app.checkout.review;

import android.text.InputFilter;
import android.view.ViewGroup;

import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;
import app.ui.base.ItemViewHolder;
import app.ui.watch.TextChangeListener;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.EditTextWithBackListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * [ItemViewHolder] implementation for [OrderListEntry.InstructionsItem].
 */
public final class SpecialInstructionsViewHolder extends ItemViewHolder<OrderListEntry, ViewEvent> {

    public EditTextWithBackListener instructions;

    /**
     * This field holds the watcher currently attached, so the next bind can remove it; it is null
     * before the first bind.
     */
    public TextChangeListener instructionsWatcher;

    public SpecialInstructionsViewHolder(
            ViewGroup viewGroup,
            Function1<? super ViewEvent, Unit> eventSender) {
        super(
                viewGroup,
                R.layout.levelup_order_ahead_review_order_special_instructions,
                eventSender);
    }

    @Override
    public final void bind(OrderListEntry item) {
        instructions = itemView.findViewById(
                R.id.levelup_order_ahead_review_order_special_instructions_text);

        OrderListEntry.InstructionsItem instructionsItem = (OrderListEntry.InstructionsItem) item;

        // If there is a character limit set it
        if (instructionsItem.instructionsCharLimit != null) {
            // setFilters replaces any existing filters with this single length filter; with a null
            // limit, the filters are left as they were.
            instructions.setFilters(new InputFilter.LengthFilter[]{
                    new InputFilter.LengthFilter(instructionsItem.instructionsCharLimit)});
        }

        // Remove the previous watcher before setting text
        if (instructionsWatcher != null) {
            // Without this step, setText below would fire the old watcher and send the bound text
            // as an edit, and watchers would pile up over rebinds.
            instructions.removeTextChangedListener(instructionsWatcher);
        }

        instructions.setText(instructionsItem.instructions);

        // Add listener to watch for text changes from the user
        instructionsWatcher = new TextChangeListener(new InstructionsChangedAdapter(this));
        // A new adapter is built on each bind, with this holder as its receiver, so events go out
        // through this holder's sendEvent.
        instructions.addTextChangedListener(instructionsWatcher);
    }

}
