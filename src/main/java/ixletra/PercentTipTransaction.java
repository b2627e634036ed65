package ixletra;

import j00.k_2;
import u00.l_2;
import v00.i_2;

public final class PercentTipTransaction extends i_2 implements l_2 {
    public final IxleTraRepository repository;
    public final int percent;

    public PercentTipTransaction(IxleTraRepository ixleTraRepository, int i) {
        super(1);
        this.repository = ixleTraRepository;
        this.percent = i;
    }

    @Override
    public final Object invoke(Object transactionScope) {
        // Sets the percent and clears the amount slot with null. This is the reverse of
        // MonetaryTipTransaction.
        this.repository.configurationDao.setTipPercent(this.percent);
        this.repository.configurationDao.setLastDeliveryAddressId((Long) null);
        return k_2.a;
    }
}
