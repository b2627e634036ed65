package app.checkout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.campaign.IxleTraConfigurationDao;

/**
 * One-argument function applied to an IxleTraConfigurationDao receiver. It rejects a null
 * receiver, passes the captured time to setSelectedReadyTime and returns Unit.
 */
public final class ApplyTimeAction extends Lambda implements Function1 {
    public final long time;

    public ApplyTimeAction(long time) {
        super(1);
        this.time = time;
    }

    public Object invoke(Object obj) {
        IxleTraConfigurationDao ixleTraConfigurationDao = (IxleTraConfigurationDao) obj;
        Intrinsics.checkNotNullParameter(ixleTraConfigurationDao, "$this$$receiver");
        ixleTraConfigurationDao.setSelectedReadyTime(this.time);
        return Unit.INSTANCE;
    }
}
