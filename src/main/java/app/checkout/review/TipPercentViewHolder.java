/*
 * Binds one tip-percentage row of the order review list: a spinner of percentages chosen for the
 * order's fulfillment type, and a text view with the formatted tip amount. The constructor looks
 * up the two views once. bind rebuilds the spinner's adapter for every item, restores the item's
 * current percentage, and only then attaches the listener that reports user picks through
 * TipUpdatedAdapter.
 */
package app.checkout.review;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import app.levelup.adapter.TipChoiceAdapter;
import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;
import app.ui.base.ItemViewHolder;
import app.ui.watch.SpinnerSelectionListener;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import tips.TipDefaults;

public final class TipPercentViewHolder extends ItemViewHolder {

    /**
     * Replaced on every bind and read through getAdapter, which fails until the first bind has set
     * it.
     */
    public TipChoiceAdapter adapter;
    public final TextView amountText;
    public final Spinner picker;

    public TipPercentViewHolder(ViewGroup viewGroup, Function1<? super ViewEvent, Unit> eventSender) {
        super(viewGroup, R.layout.levelup_order_ahead_review_order_summary_tip_percent, eventSender);
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(eventSender, "eventSender");
        View findViewById = this.itemView.findViewById(R.id.levelup_order_ahead_review_order_summary_tip_amount);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…order_summary_tip_amount)");
        this.amountText = (TextView) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.levelup_order_ahead_review_order_summary_tip_picker);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.…order_summary_tip_picker)");
        this.picker = (Spinner) findViewById2;
    }

    @Override
    public final void bind(Object o) {
        OrderListEntry.TipPercentItem item = (OrderListEntry.TipPercentItem) o;
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The choices depend on the item's fulfillment type, so a recycled holder can receive a
        // different list than the one it showed before.
        int[] percents = new TipDefaults(context).getTipPercentages(item.fulfillmentType);
        this.adapter = new TipChoiceAdapter(context, percents);
        this.picker.setAdapter(getAdapter());
        // Detach the listener while restoring the selection so it does not fire for the initial value.
        this.picker.setOnItemSelectedListener(null);
        Spinner spinner = this.picker;
        TipChoiceAdapter adapter2 = getAdapter();
        // The stored percentage is boxed to Integer to look up its row in the freshly built
        // adapter.
        spinner.setSelection(adapter2.getPosition(Integer.valueOf(item.tipPercent)));
        Spinner spinner2 = this.picker;
        TipUpdatedAdapter tipUpdated = new TipUpdatedAdapter(this);
        spinner2.setOnItemSelectedListener(new SpinnerSelectionListener(tipUpdated));
        // The text comes from the item already formatted; nothing here derives it from the chosen
        // percentage.
        this.amountText.setText(item.tipDisplay);
    }

    public final TipChoiceAdapter getAdapter() {
        TipChoiceAdapter tipChoiceAdapter = this.adapter;
        if (tipChoiceAdapter != null) {
            return tipChoiceAdapter;
        }
        // Reached only if getAdapter is called before bind has run; the Kotlin helper throws, so
        // the throw null that follows never executes.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
