/*
 * Defers writing the curbside-pickup selection to the account store until call() runs, so the
 * write happens on whichever thread invokes the Callable; building the task changes nothing, and
 * the result is Kotlin's Unit.
 */
package ixletra;

import app.zalvevel.IxleTraRepository;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class CurbsidePickupTask implements Callable<Object> {
    public final IxleTraRepository repository;
    public final boolean selected;

    public CurbsidePickupTask(IxleTraRepository ixleTraRepository, boolean z) {
        this.repository = ixleTraRepository;
        this.selected = z;
    }

    @Override
    public final Object call() {
        IxleTraRepository ixleTraRepository = this.repository;
        boolean z = this.selected;
        ixleTraRepository.getAccountStore().setCurbsidePickupSelected(z);
        return Unit.INSTANCE;
    }
}
