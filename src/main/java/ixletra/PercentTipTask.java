/*
 * Defers a percentage-tip change until call() runs, then hands a PercentTipTransaction to the
 * account store's transaction method, so the percent write and the dollar-tip clear go in through
 * one call; the result is Unit.
 */
package ixletra;

import app.zalvevel.IxleTraRepository;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class PercentTipTask implements Callable<Object> {
    public final IxleTraRepository repository;
    public final int percent;

    public PercentTipTask(IxleTraRepository ixleTraRepository, int i) {
        this.repository = ixleTraRepository;
        this.percent = i;
    }

    @Override
    public final Object call() {
        IxleTraRepository ixleTraRepository = this.repository;
        int i = this.percent;
        ixleTraRepository.getAccountStore().transaction(false, new PercentTipTransaction(ixleTraRepository, i));
        return Unit.INSTANCE;
    }
}
