/*
 * Binds an editable phone number row and reports user edits as PhoneNumberChanged events. Each
 * bind looks up the edit text, detaches the previous watcher, writes the item's number, and then
 * attaches a fresh watcher that routes through PhoneNumberChangedAdapter back to this holder.
 */
package app.checkout.review;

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
 * The view holder implementation for a phone number section item.
 */
public final class PhoneNumberViewHolder extends ItemViewHolder<OrderListEntry, ViewEvent> {

    public EditTextWithBackListener phoneNumberEditText;

    /**
     * This field keeps the attached watcher so the next bind can detach it; it is null before the
     * first bind.
     */
    private TextChangeListener phoneNumberWatcher;

    public PhoneNumberViewHolder(ViewGroup viewGroup, Function1<? super ViewEvent, Unit> eventSender) {
        super(
                viewGroup,
                R.layout.levelup_order_ahead_review_order_phone_number,
                eventSender
        );
    }

    @Override
    public final void bind(OrderListEntry item) {
        phoneNumberEditText =
                itemView.findViewById(R.id.levelup_order_ahead_review_order_phone_number_text);

        OrderListEntry.PhoneNumberItem phoneNumberItem = (OrderListEntry.PhoneNumberItem) item;

        // The old watcher is removed before setText, because setText fires attached TextWatchers
        // and would send the bound number as if the user had typed it. Removing it also stops
        // watchers from piling up across rebinds.
        if (phoneNumberWatcher != null) {
            phoneNumberEditText.removeTextChangedListener(phoneNumberWatcher);
        }
        phoneNumberEditText.setText(phoneNumberItem.phoneNumber);

        // Add listener to watch for text changes from the user
        phoneNumberWatcher = new TextChangeListener(new PhoneNumberChangedAdapter(this));
        // The watcher is attached only after the text is written, so only later user edits produce
        // events.
        phoneNumberEditText.addTextChangedListener(phoneNumberWatcher);
    }
}
