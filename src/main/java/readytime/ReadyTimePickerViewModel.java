/*
 * Builds the ready-time picker's days and times once, in the constructor, and exposes them through
 * Rx streams wrapped as LiveData. The incoming ready times get a default entry at their head when
 * needed, are grouped by calendar day in the location time zone, and become a ReadyDay list held
 * in one ReadyTimeResult. That result is mapped to a domain state. The domain state feeds the view
 * state, and through withLatestFrom on eventSubject it also feeds the navigation events. Both
 * LiveData wrappers register with the base class's disposables.
 */
package readytime;


import app.cart2.EventStateReducer;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import app.readytime.ReadyTimePickerDomainState;
import kotlin.jvm.internal.Intrinsics;
import app.mapper.DomainStateMapper;
import io.reactivex.subjects.PublishSubject;
import app.readytime.ReadyTimeResult;
import io.reactivex.Observable;
import app.schedule.ReadyDay;
import app.schedule.ReadyTime;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

public final class ReadyTimePickerViewModel extends ViewModelBase {

    /**
     * The selected ready time.
     */
    public final Date selectedReadyTime;

    /**
     * The time zone of the location.
     */
    public final String timeZone;

    @NotNull
    public final PublishSubject<ReadyTimePickerViewEvent> eventSubject;

    @NotNull
    public final SingleEventLiveData<ReadyTimePickerNavigationEvent> navigationEvents;

    @NotNull
    public final DomainStateMapper readyDaysUseCase;

    @NotNull

    public final SubscribingLiveData<ReadyTimePickerViewState>
            viewState;

    public ReadyTimePickerViewModel(@NotNull Location.OpenState openState, @NotNull List<? extends Date> readyTimes, Date selectedReadyTime, String timeZone) {
        Intrinsics.checkNotNullParameter(openState, "locationOpenState");
        Intrinsics.checkNotNullParameter(readyTimes, "readyTimes");
        this.selectedReadyTime = selectedReadyTime;
        this.timeZone = timeZone;
        Date defaultReadyTime;

        // Calendar.getInstance captures the current instant once, and each later getTime() returns
        // a Date of that same instant. This is why the equality checks against it below can match
        // the default time exactly.
        Calendar currentCalendar = Calendar.getInstance();
        // The first offered time becomes the default only if isSelectable accepts it for now, the
        // open state and both time zones. An empty list or a rejected first time falls back to
        // now.
        if (!readyTimes.isEmpty() && ReadyTimeAvailability.Companion.isSelectable(
                CollectionsKt.first(readyTimes), currentCalendar.getTime(), openState, timeZone, currentCalendar.getTimeZone().getID())) {
            defaultReadyTime = CollectionsKt.first(readyTimes);
        } else {
            defaultReadyTime = currentCalendar.getTime();
            Intrinsics.checkNotNullExpressionValue(defaultReadyTime, "{\n            now.time\n        }");
        }
        // Prepends the default unless it already heads the list. Example: for [10:00, 10:30] with
        // 10:00 selectable, the list stays as it is. If 10:00 is rejected, now (say 09:42) goes in
        // front, giving [09:42, 10:00, 10:30]. An empty list becomes [now].
        if (!(!readyTimes.isEmpty()) || !Intrinsics.areEqual(CollectionsKt.first(readyTimes), defaultReadyTime)) {
            readyTimes = CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(defaultReadyTime), readyTimes);
        }
        this.readyDaysUseCase = new DomainStateMapper();

        // Keep only the first ready time of each day of the year.
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        // Both branches compute the same value: field 6 (Calendar.DAY_OF_YEAR) of the time, read
        // in the location zone, or in the device zone when timeZone is null.
        for (Object next : readyTimes) {
            int dayOfYear;

            Date readyTime = (Date) next;
            if (Intrinsics.areEqual(readyTime, currentCalendar.getTime())) {
                // The default (now) is placed on its day in the location time zone too, as the
                // grouping below reads every day there; the device zone would give "now" a day of
                // its own that holds the ready times of another location day, which then vanish.
                String id = timeZone;
                Intrinsics.checkNotNullParameter(readyTime, "date");
                Calendar instance = Calendar.getInstance();
                if (id != null) {
                    instance.setTimeZone(TimeZone.getTimeZone(id));
                }
                instance.setTime(readyTime);
                dayOfYear = instance.get(6);
            } else {
                Intrinsics.checkNotNullParameter(readyTime, "date");
                Calendar instance = Calendar.getInstance();
                if (timeZone != null) {
                    instance.setTimeZone(TimeZone.getTimeZone(timeZone));
                }
                instance.setTime(readyTime);
                dayOfYear = instance.get(6);
            }
            // HashSet.add returns false for a day already seen, so each day keeps only the first
            // time in list order, not necessarily the earliest.
            if (hashSet.add(dayOfYear)) {
                arrayList.add(next);
            }
        }
        List<ReadyDay> readyDays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object readyDayValue : arrayList) {
            Date readyDayDate = (Date) readyDayValue;

            List<Date> readyTimesForDay = new ArrayList<>();
            for (Object next : readyTimes) {
                Date time = (Date) next;
                // Gathers every time in the full list, the default included, that isSameDay
                // matches with this day's first time, passing the location zone for both dates.
                if (ReadyTimeAvailability.Companion.isSameDay(readyDayDate, time, timeZone, timeZone)) {
                    readyTimesForDay.add((Date) next);
                }
            }
            List<ReadyTime> readyTimeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(readyTimesForDay, 10));
            for (Object readyTimeDate : readyTimesForDay) {
                Date readyTime = (Date) readyTimeDate;

                // A time is flagged true exactly when it equals the default time.
                readyTimeList.add(new ReadyTime(Intrinsics.areEqual(readyTime, defaultReadyTime), readyTime));
            }
            ReadyTimeAvailability.Companion cameraUpdateFactory = ReadyTimeAvailability.Companion;
            Date now = currentCalendar.getTime();
            Intrinsics.checkNotNullExpressionValue(now, "now.time");
            // Unlike the grouping, this check reads now in the device zone and the day's date in
            // the location zone.
            readyDays.add(new ReadyDay(cameraUpdateFactory.isSameDay(readyDayDate, now, timeZone, currentCalendar.getTimeZone().getID()), readyDayDate, readyTimeList));
        }

        // Observable.just emits the one prebuilt result to each subscriber, so every subscriber
        // sees the same days and nothing is recomputed later.
        Observable observable = Observable.just(new ReadyTimeResult(readyDays));
        Intrinsics.checkNotNullExpressionValue(observable, "just(Result(createReadyDays()))");
        // The lambda reads the final fields, so the domain state always carries the selected time
        // and zone given to the constructor.
        Observable domainState = observable.map(result -> new ReadyTimePickerDomainState(((ReadyTimeResult) result).readyDays, this.selectedReadyTime, this.timeZone));
        Intrinsics.checkNotNullExpressionValue(domainState, "useCase\n            .cre\u2026tedReadyTime, timeZone) }");

        // Must exist before the zipped stream below is built from it.
        this.eventSubject = PublishSubject.create();
        // withLatestFrom pairs each view event with the most recent domain state through
        // EventStateReducer.stateMerger. View events that arrive before domainState has emitted
        // are dropped.
        Observable zipped = this.eventSubject.withLatestFrom(domainState, EventStateReducer.stateMerger);
        Intrinsics.checkNotNullExpressionValue(zipped, "eventSubject\n           …yTime.date)\n            }");
        this.navigationEvents = new SingleEventLiveData(zipped, this.disposables);
        // Uses the DomainStateMapper assigned earlier in the constructor; it must be set before
        // this lambda runs on subscription.
        Observable viewStates = domainState.map(state -> this.readyDaysUseCase.mapToViewState((ReadyTimePickerDomainState) state));
        this.viewState = new SubscribingLiveData(viewStates, this.disposables);
    }
}
