package ordering.readytime;

import app.revieworder.ViewEvent;

import j00.k_2;

import java.util.Date;

import u00.l_2;

import v00.h_2;

import wc.e_2;

/**
 * Handles emitting the day picker selected value to the event stream.
 */
public final class DaySelectedFunction extends h_2 implements l_2 {
    /**
     * The argument is a spinner position and must be a valid index into the owner's dayAdapter.
     */
    @Override
    public final Object invoke(Object o) {
        int index = ((Number) o).intValue();
        ReadyTimePickerViewHolder owner = (ReadyTimePickerViewHolder) this.b;
        Object item = owner.dayAdapter.getItem(index);
        e_2.s(item);
        Date date = (Date) item;
        owner.sendEvent(new ViewEvent.ReadyDaySelected(date));
        return k_2.a;
    }

    public DaySelectedFunction(Object owner) {
        super(1, owner, ReadyTimePickerViewHolder.class, "daySelectedEvent", "daySelectedEvent(I)V", 0);
    }
}
