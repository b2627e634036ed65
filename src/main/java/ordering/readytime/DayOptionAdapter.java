/*
 * Spinner adapter that shows each Date as a localized date string. The closed spinner and its
 * drop-down list use the same row. A row is reused when the spinner passes one back and is
 * otherwise inflated from the option layout.
 */
package ordering.readytime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.text.DateFormat;
import java.util.Date;

import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter allowing selection of a day.
 */
public final class DayOptionAdapter extends ArrayAdapter<Date> {
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reusing convertView avoids inflating a new row for every position as the list scrolls.
        View view = convertView == null
                ? LayoutInflater.from(getContext())
                .inflate(R.layout.levelup_order_ahead_review_order_ready_time_picker_option, parent, false)
                : convertView;
        Object item = getItem(position);
        // Items must be non-null; a null entry makes checkNotNull throw.
        Intrinsics.checkNotNull(item);
        Date date = (Date) item;
        // Uses the default locale's default date style, so the text varies with the device locale.
        String dateString = DateFormat.getDateInstance().format(date);
        TextView text = (TextView) ViewUtils.getRequiredView(view,
                R.id.levelup_order_ahead_review_order_ready_time_picker_option_text);
        text.setText(dateString);
        return text;
    }

    public DayOptionAdapter(Context context) {
        super(context, R.layout.levelup_order_ahead_review_order_tip_choice_option);
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
