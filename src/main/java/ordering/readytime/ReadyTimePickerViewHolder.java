/*
 * Binds a ready-time selector list entry to one of two pickers, chosen by a boolean resource: a
 * clickable label or a pair of day and time spinners. Each bind looks its views up again. It then
 * shows a dialog when the selected ready time is not among the offered times, and fills whichever
 * picker is active. The two adapters are created once per holder and refilled on every bind.
 * Clicks and spinner selections are reported back as ViewEvent instances through sendEvent.
 */
package ordering.readytime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.Unit;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import app.ordering.ReadyTimeFormatter;

import menu.BundleKeys;

import views.ViewUtils;

import app.ui.base.ItemViewHolder;

import app.revieworder.OrderListEntry;

import app.revieworder.ViewEvent;

import app.ui.watch.SpinnerSelectionListener;



public final class ReadyTimePickerViewHolder extends ItemViewHolder {
    /**
     * View references are assigned in bind rather than the constructor, so they are null until the
     * first bind. The frames and the label come from findViewById and may stay null when the
     * layout lacks them.
     */
    public View dayTimeFrame;
    public Spinner daySpinner;
    public Spinner timeSpinner;
    public TextView noTimesLabel;
    public View newReadyTimeFrame;
    public EditText readyDateTimeLabel;
    /**
     * True when the entry's selected ready time equals one of its offered ready times; recomputed
     * on each bind.
     */
    public boolean readyTimeAvailable;
    /**
     * Created once per holder and reused across binds; the selection handlers read dates back from
     * them by spinner position.
     */
    public final TimeOptionAdapter timeAdapter;
    public final DayOptionAdapter dayAdapter;

    public ReadyTimePickerViewHolder(ViewGroup viewGroup, Function1<? super ViewEvent, Unit> eventSender) {
        super(viewGroup, R.layout.levelup_review_order_ready_time_day_time_picker, eventSender);
        timeAdapter = new TimeOptionAdapter(itemView.getContext());
        dayAdapter = new DayOptionAdapter(itemView.getContext());
    }

    /**
     * When asapSelected is true, returns the list element equal to selectedReadyTime, which must
     * then be in readyTimes, because indexOf gives -1 otherwise. When it is false, returns the
     * element at readyTimeIndex, which must be a valid index.
     */
    public static final Date resolveSelectedDate(boolean asapSelected, OrderListEntry.ReadyTimeSelectorItem entry) {
        Date date;
        if (asapSelected) {
            List<Date> readyTimes = entry.readyTimes;
            date = readyTimes.get(readyTimes.indexOf(entry.selectedReadyTime));
        } else {
            date = entry.readyTimes.get(entry.readyTimeIndex);
        }
        return date;
    }

    @Override
    public final void bind(Object o) {
        OrderListEntry.ReadyTimeSelectorItem entry = (OrderListEntry.ReadyTimeSelectorItem) o;

        dayTimeFrame = itemView.findViewById(R.id.levelup_review_order_day_time_spinner_frame);
        daySpinner = (Spinner) ViewUtils.getRequiredView(itemView, R.id.levelup_review_order_day_spinner);
        timeSpinner = (Spinner) ViewUtils.getRequiredView(itemView, R.id.levelup_review_order_time_spinner);
        noTimesLabel = (TextView) ViewUtils.getRequiredView(itemView,
                R.id.levelup_review_order_no_times_available_label);
        newReadyTimeFrame = itemView.findViewById(R.id.levelup_review_order_new_ready_time_picker_frame);
        readyDateTimeLabel = (EditText) itemView.findViewById(
                R.id.levelup_review_order_ready_date_time_bottom_sheet_picker_label);

        // Matching uses Date equality, so only an identical instant counts as offered. Otherwise a
        // one-button dialog reports the time as unavailable, and it appears again on every bind
        // where this still holds.
        if (entry.readyTimes.contains(entry.selectedReadyTime)) {
            readyTimeAvailable = true;
        } else {
            readyTimeAvailable = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(itemView.getContext());
            builder.setMessage(itemView.getResources()
                    .getString(R.string.levelup_order_ahead_review_order_ready_time_unavailable_message));
            builder.setTitle(itemView.getResources()
                    .getString(R.string.levelup_order_ahead_review_order_ready_time_unavailable_title));
            builder.setPositiveButton(itemView.getResources().getString(R.string.levelup_generic_ok),
                    DismissClickListener.INSTANCE);
            builder.show();
        }

        // The resource flag picks between the single-label picker and the day and time spinners.
        boolean isNewPickerEnabled = itemView.getResources()
                .getBoolean(R.bool.levelup_is_review_order_new_ready_time_picker_enabled);
        if (isNewPickerEnabled) {
            if (newReadyTimeFrame != null && readyDateTimeLabel != null) {
                if (dayTimeFrame != null) {
                    dayTimeFrame.setVisibility(View.GONE);
                }
                if (newReadyTimeFrame != null) {
                    newReadyTimeFrame.setVisibility(View.VISIBLE);
                }
                if (readyDateTimeLabel != null) {
                    // A click asks for the full picker, passing every ready time except the first,
                    // plus the current selection and the time zone. With times [t0, t1, t2] it
                    // passes [t1, t2]; an empty list gives subList(0, 0), which is empty.
                    readyDateTimeLabel.setOnClickListener(v -> sendEvent(new ViewEvent.ReadyTimePickerClicked(entry.locationOpenState, new com.meldelia.levelup.core.model.ixletra.ReadyTimes(entry.readyTimes.subList(Math.min(1, entry.readyTimes.size()), entry.readyTimes.size())), entry.selectedReadyTime, entry.timeZone)));
                }
                if (readyDateTimeLabel != null) {
                    // The first time counts as selected only when index 0 is chosen and the
                    // selected time is still offered, which also ensures resolveSelectedDate's
                    // indexOf finds it.
                    boolean asapSelected = entry.readyTimeIndex == 0
                            && entry.readyTimes.contains(entry.selectedReadyTime);

                    String hint;
                    // ASAP entries and times no longer offered are labelled from selectedReadyTime
                    // itself rather than from the list.
                    if (entry.isAsapTime || !readyTimeAvailable) {
                        hint = ReadyTimeFormatter.formatReadyTime(itemView.getResources(), entry.selectedReadyTime, null);
                    } else {
                        // The dayDifference result picks the label: 0 gives the today-with-time
                        // string, 1 the tomorrow-with-time string, and any other value the full
                        // ready-time format. Every format is set to the entry's time zone rather
                        // than the device default.
                        int dayOffset = BundleKeys.dayDifference(resolveSelectedDate(asapSelected, entry), null);
                        if (dayOffset == 0) {
                            DateFormat format12Hour = new SimpleDateFormat(itemView.getResources()
                                    .getString(R.string.levelup_ready_time_picker_time_format));
                            format12Hour.setTimeZone(TimeZone.getTimeZone(entry.timeZone));
                            hint = itemView.getResources().getString(R.string.levelup_ready_time_picker_today_with_time,
                                    format12Hour.format(resolveSelectedDate(asapSelected, entry)));
                        } else if (dayOffset == 1) {
                            DateFormat formatTimeOnly = new SimpleDateFormat(itemView.getResources()
                                    .getString(R.string.levelup_ready_time_picker_time_format));
                            formatTimeOnly.setTimeZone(TimeZone.getTimeZone(entry.timeZone));
                            hint = itemView.getResources()
                                    .getString(R.string.levelup_ready_time_picker_tomorrow_with_time,
                                            formatTimeOnly.format(resolveSelectedDate(asapSelected, entry)));
                        } else {
                            DateFormat formatWorround = new SimpleDateFormat(itemView.getResources()
                                    .getString(R.string.levelup_review_order_ready_time_format));
                            formatWorround.setTimeZone(TimeZone.getTimeZone(entry.timeZone));
                            hint = formatWorround.format(resolveSelectedDate(asapSelected, entry));
                        }
                    }
                    readyDateTimeLabel.setHint(hint);
                }
            }
        } else {
            if (newReadyTimeFrame != null) {
                newReadyTimeFrame.setVisibility(View.GONE);
            }
            if (dayTimeFrame != null) {
                dayTimeFrame.setVisibility(View.VISIBLE);
            }

            dayAdapter.clear();
            dayAdapter.addAll(entry.readyDays);

            // With no times, the time spinner is hidden and the no-times label shown in its place.
            if (entry.readyTimes.isEmpty()) {
                noTimesLabel.setVisibility(View.VISIBLE);
                timeSpinner.setVisibility(View.GONE);
            } else {
                noTimesLabel.setVisibility(View.GONE);
                timeSpinner.setVisibility(View.VISIBLE);

                timeAdapter.clear();
                List readyTimes = CollectionsKt.toMutableList(entry.readyTimes);
                // The ASAP wrapper applies only while the first day is selected; with
                // readyDayIndex 1, every time shows as plain clock text.
                timeAdapter.isAsapEnabled = entry.readyDayIndex == 0;
                timeAdapter.addAll(readyTimes);
            }

            // Refill both adapters with the entry's days and times.
            dayAdapter.clear();
            dayAdapter.addAll(entry.readyDays);
            timeAdapter.clear();
            timeAdapter.addAll(entry.readyTimes);

            // Adapters are set before the selections, so the positions index into the lists just
            // loaded.
            daySpinner.setAdapter(dayAdapter);
            daySpinner.setSelection(entry.readyDayIndex);
            timeSpinner.setAdapter(timeAdapter);
            timeSpinner.setSelection(entry.readyTimeIndex);

            // Each bind installs a new listener, replacing the previous one, so day picks always
            // report through this holder.
            daySpinner.setOnItemSelectedListener(new SpinnerSelectionListener(new DaySelectedFunction(this)));

            // Selection wrapper for erasing callbacks if there's nothing in the list
            // this prevents the user from selecting an item that won't be sendable as a selected
            // ready time.
            Function1 selectionWrapper;
            if (entry.readyTimes.isEmpty()) {
                selectionWrapper = NoOpIntHandler.INSTANCE;
            } else {
                selectionWrapper = new TimeSelectedHandler(this);
            }
            timeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(selectionWrapper));
        }
    }
}
