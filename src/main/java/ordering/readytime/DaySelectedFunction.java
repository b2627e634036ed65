/*
 * Function reference bound to a ReadyTimePickerViewHolder that turns a selected day spinner
 * position into a ReadyDaySelected event sent through that holder.
 */
package ordering.readytime;

import app.revieworder.ViewEvent;

import kotlin.Unit;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles emitting the day picker selected value to the event stream.
 */
public final class DaySelectedFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object o) {
        // The position indexes the holder's day adapter, so it must fall within the adapter's
        // current items.
        int index = ((Number) o).intValue();
        ReadyTimePickerViewHolder owner = (ReadyTimePickerViewHolder) this.receiver;
        Object item = owner.dayAdapter.getItem(index);
        Intrinsics.checkNotNull(item);
        Date date = (Date) item;
        owner.sendEvent(new ViewEvent.ReadyDaySelected(date));
        return Unit.INSTANCE;
    }

    public DaySelectedFunction(Object owner) {
        super(1, owner, ReadyTimePickerViewHolder.class, "daySelectedEvent", "daySelectedEvent(I)V", 0);
    }
}
