/*
 * Turns a selected position into a PercentTipChanged event for a TipPercentViewHolder by looking
 * up the tip value in that holder's adapter.
 */
package app.checkout.review;

import app.revieworder.ViewEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to the holder's tipUpdated, sending the tip at the selected position as an event.
 */
public final class TipUpdatedAdapter extends FunctionReferenceImpl implements Function1 {

    public TipUpdatedAdapter(Object receiver) {
        super(1, receiver, TipPercentViewHolder.class,
                "tipUpdated", "tipUpdated(I)V", 0);
    }

    @Override
    public final Object invoke(Object o) { Number p0 = (Number) o;
        // The position arrives boxed as a Number and is unboxed to an int index.
        int position = p0.intValue();
        TipPercentViewHolder holder = (TipPercentViewHolder) this.receiver;
        // For example, position 2 whose adapter item is 20 sends PercentTipChanged(20); an item
        // that is not a Number makes the cast fail.
        Object tip = holder.getAdapter().getItem(position);
        int tipValue = ((Number) tip).intValue();
        holder.sendEvent(new ViewEvent.PercentTipChanged(tipValue));
        return Unit.INSTANCE;
    }

}
