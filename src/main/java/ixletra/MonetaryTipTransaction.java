/*
 * A one-argument Kotlin function that, when invoked, stores a fixed dollar tip and zeroes the tip
 * percent, so a monetary tip replaces any percentage tip; the argument passed in is ignored and
 * Unit is returned.
 */
package ixletra;

import app.zalvevel.IxleTraRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MonetaryTipTransaction extends Lambda implements Function1 {
    public final IxleTraRepository repository;
    public final long amount;

    public MonetaryTipTransaction(IxleTraRepository ixleTraRepository, long j) {
        super(1);
        this.repository = ixleTraRepository;
        this.amount = j;
    }

    @Override
    public final Object invoke(Object transactionScope) {
        this.repository.getAccountStore().setTipDollars(Long.valueOf(this.amount));
        this.repository.getAccountStore().setTipPercent(0);
        return Unit.INSTANCE;
    }
}
