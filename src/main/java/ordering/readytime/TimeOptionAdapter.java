/*
 * Spinner adapter that shows each ready time as clock text, and can wrap the first row in an ASAP
 * label. The holder sets isAsapEnabled before filling the list. Drop-down rows are built exactly
 * like the closed spinner row.
 */
package ordering.readytime;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ordering.ReadyTimeFormatter;

import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter that allows picking a time on a given day.
 */
public final class TimeOptionAdapter extends ArrayAdapter<Date> {
    /**
     * Shared by every instance. It uses the default locale captured at class load and the default
     * time zone, giving text such as "3:05 PM EST" in an English locale. SimpleDateFormat keeps
     * internal state, so keep its use on one thread.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a z", Locale.getDefault());
    public static final int optionLayoutRes;
    public static final int optionTextViewRes;
    /**
     * Allows the adapter to display ASAP label
     */
    public boolean isAsapEnabled = true;

    static {
        optionLayoutRes = R.layout.levelup_order_ahead_review_order_ready_time_picker_option;
        optionTextViewRes = R.id.levelup_order_ahead_review_order_ready_time_picker_option_text;
    }

    public TimeOptionAdapter(Context context) {
        super(context, R.layout.levelup_order_ahead_review_order_tip_choice_option);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(optionLayoutRes, parent, false);
        }
        Object item = getItem(position);
        Intrinsics.checkNotNull(item);
        Date date = (Date) item;
        String text;
        // Only position 0 can carry the ASAP wrapper, and only while isAsapEnabled is set; every
        // other row uses timeFormat.
        if (position == 0 && isAsapEnabled) {
            Resources resources = getContext().getResources();
            text = resources.getString(R.string.levelup_order_ahead_review_order_ready_time_asap_wrapper,
                    ReadyTimeFormatter.formatReadyTimeWithoutLocation(resources, date));
        } else {
            text = timeFormat.format(date);
        }
        TextView option = (TextView) ViewUtils.getRequiredView(view, optionTextViewRes);
        option.setText(text);
        // The text view found inside the row is what gets returned to the spinner.
        return option;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
