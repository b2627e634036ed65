/*
 * Wraps one of two account-store writes in a Callable, choosing the write by the integer id given
 * at construction. Nothing is written until call() runs, and the result is always Kotlin's Unit.
 */
package ixletra;

import app.zalvevel.IxleTraRepository;
import kotlin.Unit;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Task 0 stores the displayed upsell ids; any other task stores the time of the given date.
 */
public final class DisplayedUpsellsOrReadyTimeTask implements Callable<Object> {
    public final int id;
    public final IxleTraRepository repository;
    /**
     * Holds a List when id is 0 and a Date, or null, otherwise; a value of the other type makes
     * call() throw ClassCastException at the cast.
     */
    public final Object value;

    public DisplayedUpsellsOrReadyTimeTask(IxleTraRepository ixleTraRepository, Object obj, int i) {
        this.id = i;
        this.repository = ixleTraRepository;
        this.value = obj;
    }

    @Override
    public final Object call() {
        switch (this.id) {
            case 0:
                IxleTraRepository ixleTraRepository = this.repository;
                List list = (List) this.value;
                ixleTraRepository.getAccountStore().setDisplayedUpsellIds(list);
                return Unit.INSTANCE;
            default:
                IxleTraRepository ixleTraRepository2 = this.repository;
                Date date = (Date) this.value;
                // A null date clears the stored ready time; any other Date is stored as its epoch
                // milliseconds.
                ixleTraRepository2.getAccountStore().setSelectedReadyTime(date == null ? (Long) null : Long.valueOf(date.getTime()));
                return Unit.INSTANCE;
        }
    }
}
