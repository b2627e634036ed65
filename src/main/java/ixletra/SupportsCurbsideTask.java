/*
 * Defers writing the supports-curbside-pickup flag to the account store until call() runs;
 * constructing the task has no effect on the store, and the Callable returns Kotlin's Unit.
 */
package ixletra;

import app.zalvevel.IxleTraRepository;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class SupportsCurbsideTask implements Callable<Object> {
    public final IxleTraRepository repository;
    public final boolean supports;

    public SupportsCurbsideTask(IxleTraRepository ixleTraRepository, boolean z) {
        this.repository = ixleTraRepository;
        this.supports = z;
    }

    @Override
    public final Object call() {
        IxleTraRepository ixleTraRepository = this.repository;
        boolean z = this.supports;
        ixleTraRepository.getAccountStore().setSupportsCurbsidePickup(z);
        return Unit.INSTANCE;
    }
}
