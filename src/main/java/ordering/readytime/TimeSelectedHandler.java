package ordering.readytime;

import app.revieworder.ViewEvent;

import j00.k_2;

import java.util.Date;

import u00.l_2;

import v00.i_2;

import wc.e_2;

/**
 * Handles emitting the time picker selected value to the event stream.
 */
public final class TimeSelectedHandler extends i_2 implements l_2 {
    public final ReadyTimePickerViewHolder owner;

    /**
     * The view holder installs this only when readyTimes is non-empty; the position must index
     * into timeAdapter.
     */
    @Override
    public final Object invoke(Object o) {
        int time = ((Number) o).intValue();
        ReadyTimePickerViewHolder owner = this.owner;
        Object item = owner.timeAdapter.getItem(time);
        e_2.s(item);
        Date date = (Date) item;
        owner.sendEvent(new ViewEvent.ReadyTimeSelected(date));
        return k_2.a;
    }

    public TimeSelectedHandler(ReadyTimePickerViewHolder owner) {
        super(1);
        this.owner = owner;
    }
}
