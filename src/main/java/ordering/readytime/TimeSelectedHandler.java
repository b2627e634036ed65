/*
 * Bound to one ReadyTimePickerViewHolder, this turns a chosen time spinner position into a
 * ReadyTimeSelected event carrying that date.
 */
package ordering.readytime;

import app.revieworder.ViewEvent;

import kotlin.Unit;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles emitting the time picker selected value to the event stream.
 */
public final class TimeSelectedHandler extends Lambda implements Function1 {
    public final ReadyTimePickerViewHolder owner;

    @Override
    public final Object invoke(Object o) {
        int time = ((Number) o).intValue();
        ReadyTimePickerViewHolder owner = this.owner;
        // The position indexes the holder's time adapter, so it must be within its current items;
        // a null item fails checkNotNull.
        Object item = owner.timeAdapter.getItem(time);
        Intrinsics.checkNotNull(item);
        Date date = (Date) item;
        owner.sendEvent(new ViewEvent.ReadyTimeSelected(date));
        return Unit.INSTANCE;
    }

    public TimeSelectedHandler(ReadyTimePickerViewHolder owner) {
        super(1);
        this.owner = owner;
    }
}
