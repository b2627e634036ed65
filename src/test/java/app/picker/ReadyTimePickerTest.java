/*
 * Drives the picker binder from a real ReadyTimePickerViewModel. The view model's view state is
 * rendered into the binder's day and time pickers, and the binder's events go back into the view
 * model's eventSubject. Navigation events are collected in a list. Three times spread over two
 * days are offered, and choosing the second time of the first day then confirming must emit one
 * event carrying exactly that time.
 */
package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import readytime.ReadyTimePickerNavigationEvent;
import readytime.ReadyTimePickerViewModel;

/**
 * The ready-time bottom sheet: the picker shows the view model's days and times, and confirming a
 * day and time sends the chosen ready time back as the navigation event.
 */
@RunWith(RobolectricTestRunner.class)
public final class ReadyTimePickerTest {

    @Test
    public void confirmingAPickedTimeSendsThatTime() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.LevelUp_HomeScreenTheme);
        // Built in UTC, the zone handed to the view model, so the days the picker shows match the
        // dates built here.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.add(Calendar.DAY_OF_YEAR, 2);
        day.set(Calendar.HOUR_OF_DAY, 10);
        day.set(Calendar.MINUTE, 0);
        Date first = day.getTime();
        // second is 30 minutes after first, on the same day. nextDay is 24 hours after first and
        // falls on the next day, so the three times span two days.
        Date second = new Date(first.getTime() + 30 * 60_000L);
        Date nextDay = new Date(first.getTime() + 24 * 3_600_000L);

        ReadyTimePickerViewModel viewModel = new ReadyTimePickerViewModel(Location.OpenState.CLOSED,
                Arrays.asList(first, second, nextDay), null, "UTC");
        PickerViewBinder binder = new PickerViewBinder(LayoutInflater.from(activity), new FrameLayout(activity));
        binder.listener = viewModel.eventSubject::onNext;
        List<ReadyTimePickerNavigationEvent> events = new ArrayList<>();
        viewModel.viewState.observe(activity, binder::render);
        viewModel.navigationEvents.observe(activity, events::add);
        // Runs pending main-looper work so LiveData delivers the first view state to render before
        // the pickers are read.
        ShadowLooper.idleMainLooper();

        assertEquals(2, binder.binding.dayPicker.getDisplayedValues().length);
        assertEquals(2, binder.binding.timePicker.getDisplayedValues().length);
        // Index 1 of the time picker is second, the later time on the first day.
        binder.binding.timePicker.setValue(1);
        binder.binding.confirmTime.performClick();
        // Lets the click's event pass through the view model and out as a navigation event before
        // the checks.
        ShadowLooper.idleMainLooper();

        assertEquals(1, events.size());
        assertEquals(second, events.get(0).selectedReadyTime);
        assertFalse(events.get(0).isAsap);
    }
}
