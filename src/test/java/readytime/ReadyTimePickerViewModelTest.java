package readytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.schedule.ReadyDay;
import app.schedule.ReadyTime;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The ready-time picker's view model over the stand-in server's ready times (v15/order_ahead/locations/101/ready_times,
 * 15-minute slots in the location's zone): the times are grouped into days in the location's zone, exactly one
 * entry is the default, and picking a day/time position gives that time as the navigation result. Plus the rule
 * ReadyTimeAvailability.isSelectable (closed / opening soon, or no ready time today: the first time is the default).
 */
@RunWith(RobolectricTestRunner.class)
public class ReadyTimePickerViewModelTest {

    private static final String CHICAGO = "America/Chicago";

    static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void readyTimesFromTheServerArePickedByDayAndTime() throws Exception {
        final ApiServer server = ApiServer.start(0);
        final List<Date> times;
        try {
            final LocationsApi api = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.port() + "/")
                    .addConverterFactory(new UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(LocationsApi.class);
            times = api.getReadyTimes(101L, "pickup").blockingGet().getReadyTimes();
        } finally {
            server.stop();
        }
        // The stand-in's store may be closed right now; the picker still lists the default (now).
        final ReadyTimePickerViewModel viewModel = new ReadyTimePickerViewModel(
                times.isEmpty() ? Location.OpenState.CLOSED : Location.OpenState.OPEN, times, null, CHICAGO);
        final Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        final List<ReadyTimePickerViewState> states = new ArrayList<>();
        final List<ReadyTimePickerNavigationEvent> picks = new ArrayList<>();
        viewModel.viewState.observe(owner, states::add);
        viewModel.navigationEvents.observe(owner, picks::add);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        final ReadyTimePickerViewState state = states.get(states.size() - 1);
        assertEquals(CHICAGO, state.timeZone);
        int asap = 0;
        int listed = 0;
        for (final ReadyDay day : state.readyDays) {
            for (final ReadyTime time : day.readyTimes) {
                assertTrue(String.valueOf(state), ReadyTimeAvailability.Companion.isSameDay(day.date, time.date, CHICAGO, CHICAGO));
                asap += time.isAsap ? 1 : 0;
                listed++;
            }
        }
        assertEquals(1, asap);
        assertTrue(listed >= times.size());
        for (final Date time : times) {
            boolean found = false;
            for (final ReadyDay day : state.readyDays) {
                for (final ReadyTime readyTime : day.readyTimes) {
                    found |= readyTime.date.equals(time);
                }
            }
            assertTrue("missing " + time, found);
        }

        // Picking the last time of the first day.
        final ReadyDay firstDay = state.readyDays.get(0);
        final int last = firstDay.readyTimes.size() - 1;
        viewModel.eventSubject.onNext(new ReadyTimePickerViewEvent(0, last));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, picks.size());
        assertEquals(firstDay.readyTimes.get(last).date, picks.get(0).selectedReadyTime);
        assertEquals(firstDay.readyTimes.get(last).isAsap, picks.get(0).isAsap);
    }

    @Test
    public void firstReadyTimeIsTheDefaultUnlessTheOrderCanBeReadyNow() {
        final Calendar now = Calendar.getInstance(TimeZone.getTimeZone(CHICAGO));
        final Calendar tomorrow = (Calendar) now.clone();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 9);
        tomorrow.set(Calendar.MINUTE, 0);
        final ReadyTimeAvailability.Companion rules = ReadyTimeAvailability.Companion;
        // Open with a ready time today: as soon as possible, so the first time is not the default.
        assertFalse(rules.isSelectable(now.getTime(), now.getTime(), Location.OpenState.OPEN, CHICAGO, CHICAGO));
        assertFalse(rules.isSelectable(now.getTime(), now.getTime(), Location.OpenState.CLOSING_SOON, CHICAGO, CHICAGO));
        // Closed or opening soon, or the first time is tomorrow: the first time is the default.
        assertTrue(rules.isSelectable(now.getTime(), now.getTime(), Location.OpenState.CLOSED, CHICAGO, CHICAGO));
        assertTrue(rules.isSelectable(now.getTime(), now.getTime(), Location.OpenState.OPENING_SOON, CHICAGO, CHICAGO));
        assertTrue(rules.isSelectable(tomorrow.getTime(), now.getTime(), Location.OpenState.OPEN, CHICAGO, CHICAGO));

        final Date first = tomorrow.getTime();
        final Date second = new Date(first.getTime() + 15 * 60 * 1000L);
        final TimeZone deviceZone = TimeZone.getDefault();
        try {
            // Device in the location's zone, open, first time tomorrow: that time is the flagged default, no "now".
            TimeZone.setDefault(TimeZone.getTimeZone(CHICAGO));
            List<ReadyTime> listed = listed(new ReadyTimePickerViewModel(Location.OpenState.OPEN, Arrays.asList(first, second), null, CHICAGO));
            assertEquals(2, listed.size());
            assertTrue(listed.get(0).isAsap);
            assertEquals(first, listed.get(0).date);
            assertFalse(listed.get(1).isAsap);

            // Device 20 hours ahead of the location (its date is often the location's tomorrow): "now" is added
            // as the default when the first time falls on the device's date, and every ready time is still listed
            // on its location day.
            TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
            listed = listed(new ReadyTimePickerViewModel(Location.OpenState.OPEN, Arrays.asList(first, second), null, CHICAGO));
            int asap = 0;
            for (final ReadyTime time : listed) {
                asap += time.isAsap ? 1 : 0;
            }
            assertEquals(1, asap);
            assertTrue(String.valueOf(listed), listed.get(listed.size() - 2).date.equals(first));
            assertTrue(String.valueOf(listed), listed.get(listed.size() - 1).date.equals(second));
        } finally {
            TimeZone.setDefault(deviceZone);
        }
    }

    /** The picker's times, day by day, checking that each day holds only times of its location day. */
    private static List<ReadyTime> listed(final ReadyTimePickerViewModel viewModel) {
        final Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        final List<ReadyTimePickerViewState> states = new ArrayList<>();
        viewModel.viewState.observe(owner, states::add);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        final List<ReadyTime> listed = new ArrayList<>();
        for (final ReadyDay day : states.get(0).readyDays) {
            for (final ReadyTime time : day.readyTimes) {
                assertTrue(String.valueOf(states), ReadyTimeAvailability.Companion.isSameDay(day.date, time.date, CHICAGO, CHICAGO));
            }
            listed.addAll(day.readyTimes);
        }
        return listed;
    }
}
