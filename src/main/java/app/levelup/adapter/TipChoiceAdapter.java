/*
 * ArrayAdapter of tip percentages. The constructor boxes the given ints into Integer items,
 * getView renders each one through a percent format string, and getDropDownView reuses getView and
 * adds padding for the dropdown list.
 */
package app.levelup.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import views.ViewUtils;

import java.util.ArrayList;

public final class TipChoiceAdapter extends ArrayAdapter<Integer> {
    /**
     * An array of 15, 18 and 20 gives three items at positions 0 to 2 in the same order, and an
     * empty array gives an empty adapter.
     */
    public TipChoiceAdapter(Context context, int[] tipPercents) {
        super(context, R.layout.levelup_order_ahead_review_order_tip_choice_option);
        ArrayList arrayList = new ArrayList(tipPercents.length);
        for (int value : tipPercents) {
            arrayList.add(Integer.valueOf(value));
        }
        addAll(arrayList);
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        // Builds the row with getView, then applies side and vertical padding from dimension
        // resources, setting it again on every call.
        View row = getView(position, view, viewGroup);
        Resources resources = viewGroup.getResources();
        int verticalPadding = resources.getDimensionPixelSize(R.dimen.levelup_order_ahead_tip_option_padding_vertical);
        int sidePadding = resources.getDimensionPixelSize(R.dimen.levelup_order_ahead_tip_option_padding_side);
        row.setPadding(sidePadding, verticalPadding, sidePadding, verticalPadding);
        return row;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View row;
        // Inflates a new row only when no recycled view is given.
        if (view == null) {
            row = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.levelup_order_ahead_review_order_tip_choice_option, viewGroup, false);
        } else {
            row = view;
        }
        Integer item = getItem(position);
        TextView textView = (TextView) ViewUtils.getRequiredView(row, R.id.levelup_order_ahead_review_order_tip_choice_option_text);
        // The Integer item is passed as the single format argument of the percent string resource.
        textView.setText(textView.getResources().getString(R.string.levelup_order_ahead_review_order_tip_percent_format, item));
        return row;
    }
}
