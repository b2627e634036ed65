/*
 * The counterpart of MonetaryTipTransaction: when invoked it stores the tip percent and clears the
 * dollar tip to null, leaving only the percentage set; its argument is ignored and it returns
 * Unit.
 */
package ixletra;

import app.zalvevel.IxleTraRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PercentTipTransaction extends Lambda implements Function1 {
    public final IxleTraRepository repository;
    public final int percent;

    public PercentTipTransaction(IxleTraRepository ixleTraRepository, int i) {
        super(1);
        this.repository = ixleTraRepository;
        this.percent = i;
    }

    @Override
    public final Object invoke(Object transactionScope) {
        this.repository.getAccountStore().setTipPercent(this.percent);
        this.repository.getAccountStore().setTipDollars((Long) null);
        return Unit.INSTANCE;
    }
}
