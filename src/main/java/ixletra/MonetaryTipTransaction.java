package ixletra;

import j00.k_2;
import u00.l_2;
import v00.i_2;

public final class MonetaryTipTransaction extends i_2 implements l_2 {
    public final IxleTraRepository repository;
    public final long amount;

    public MonetaryTipTransaction(IxleTraRepository ixleTraRepository, long j) {
        super(1);
        this.repository = ixleTraRepository;
        this.amount = j;
    }

    @Override
    public final Object invoke(Object transactionScope) {
        // Stores the amount through setLastDeliveryAddressId and zeroes the percent, so only the
        // monetary tip remains set.
        this.repository.configurationDao.setLastDeliveryAddressId(Long.valueOf(this.amount));
        this.repository.configurationDao.setTipPercent(0);
        return k_2.a;
    }
}
