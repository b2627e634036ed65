/*
 * Holds two unrelated two-argument functions, chosen by kind. readyTimeMerger (kind 0) decides
 * which timestamp to keep. stateMerger (any other kind) turns a chosen day and time slot into a
 * ready-time navigation event. The instances carry no state beyond kind, so either one can be
 * reused across streams.
 */
package app.cart2;

import app.readytime.ReadyTimePickerDomainState;
import app.schedule.ReadyTime;
import readytime.ReadyTimePickerNavigationEvent;
import readytime.ReadyTimePickerViewEvent;

public final class EventStateReducer implements io.reactivex.functions.BiFunction {
    public static final EventStateReducer readyTimeMerger = new EventStateReducer(0);
    public static final EventStateReducer stateMerger = new EventStateReducer(1);
    public final int kind;

    @Override
    public final Object apply(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    Long lastUpdateTime = (Long) first;
                    Long rightNow = (Long) second;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastUpdateTime, "lastUpdateTime");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rightNow, "rightNow");
                    // Worked example: a last time of 1,000 and a now of 21,601,001 give an elapsed
                    // time of 21,600,001, which is over the limit, so now is returned. A now of
                    // 5,000 would keep 1,000.
                    long elapsed = rightNow - lastUpdateTime;
                    // Move on to the new time after six hours, or when the clock went backwards
                    return elapsed > 21600000L || elapsed < 0L ? rightNow : lastUpdateTime;
                }
            default:
                {
                    ReadyTimePickerViewEvent event = (ReadyTimePickerViewEvent) first;
                    ReadyTimePickerDomainState state = (ReadyTimePickerDomainState) second;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
                    // dayPosition indexes the state's day list, and timePosition indexes that
                    // day's time list; an out-of-range position throws instead of producing an
                    // event.
                    ReadyTime readyTime = state.readyDays.get(event.dayPosition).readyTimes.get(event.timePosition);
                    return new ReadyTimePickerNavigationEvent(readyTime.isAsap, readyTime.date);
                }
        }
    }

    public EventStateReducer(int kind) {
        this.kind = kind;
    }
}
