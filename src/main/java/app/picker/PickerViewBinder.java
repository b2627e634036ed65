package app.picker;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import app.schedule.ReadyDay;
import app.schedule.ReadyTime;
import app.ui.base2.BaseViewHolder;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupFragmentReadyTimePickerBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import readytime.ReadyTimePickerViewEvent;
import readytime.ReadyTimePickerViewState;

/**
 * View binder of the ready-time bottom sheet: a day picker, a time picker for the chosen day and a
 * confirm label that sends the two picker positions as a {@link ReadyTimePickerViewEvent}.
 */
public final class PickerViewBinder extends BaseViewHolder<ReadyTimePickerViewState, ReadyTimePickerViewEvent, LevelupFragmentReadyTimePickerBinding> {

    public PickerViewBinder(LayoutInflater inflater, ViewGroup parent) {
        super(LevelupFragmentReadyTimePickerBinding.inflate(inflater, parent, false));
        // Positions are read at click time, so the event carries the current selection.
        binding.confirmTime.setOnClickListener(v -> dispatch(new ReadyTimePickerViewEvent(binding.dayPicker.getValue(), binding.timePicker.getValue())));
    }

    @Override
    public void render(ReadyTimePickerViewState state) {
        List<ReadyDay> days = state.readyDays;
        if (days.isEmpty()) {
            return;
        }
        String[] dayLabels = new String[days.size()];
        int selectedDay = 0;
        for (int i = 0; i < days.size(); i++) {
            ReadyDay day = days.get(i);
            dayLabels[i] = day.isToday ? resources.getString(R.string.levelup_ready_time_picker_today)
                    : format(R.string.levelup_ready_time_picker_day_format, day.date, state.timeZone);
            if (indexOfTime(day, state.selectedReadyTime) >= 0) {
                selectedDay = i;
            }
        }
        setValues(binding.dayPicker, dayLabels, selectedDay);
        binding.dayPicker.setOnValueChangedListener(new PickerValueListener(this, state));
        selectState(state);
    }

    /**
     * Fills the time picker with the times of the day the day picker shows, keeping the selected
     * ready time selected when that day holds it.
     */
    public void selectState(ReadyTimePickerViewState state) {
        ReadyDay day = state.readyDays.get(binding.dayPicker.getValue());
        String[] timeLabels = new String[day.readyTimes.size()];
        for (int i = 0; i < timeLabels.length; i++) {
            ReadyTime time = day.readyTimes.get(i);
            String label = format(R.string.levelup_ready_time_picker_time_format, time.date, state.timeZone);
            timeLabels[i] = time.isAsap ? resources.getString(R.string.levelup_order_ahead_review_order_ready_time_asap_wrapper, label) : label;
        }
        setValues(binding.timePicker, timeLabels, Math.max(indexOfTime(day, state.selectedReadyTime), 0));
    }

    private static int indexOfTime(ReadyDay day, Date date) {
        for (int i = 0; i < day.readyTimes.size(); i++) {
            if (day.readyTimes.get(i).date.equals(date)) {
                return i;
            }
        }
        return -1;
    }

    private String format(int patternRes, Date date, String timeZone) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(resources.getString(patternRes), Locale.getDefault());
        if (timeZone != null) {
            dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
        }
        return dateFormat.format(date);
    }

    private static void setValues(NumberPicker picker, String[] labels, int value) {
        // Clearing the labels first keeps the old array from being read against the new range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(labels.length - 1, 0));
        picker.setDisplayedValues(labels.length == 0 ? null : labels);
        picker.setValue(value);
    }
}
