/*
 * Copies a dollar tip from an UpdateTipDollars event into the configuration passed to invoke, then
 * returns Unit.
 */
package app.ixletra.checkout;

import app.campaign.IxleTraConfigurationDao;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Function1 applied with an IxleTraConfigurationDao. The argument is cast, so any other type
 * fails with a ClassCastException.
 */
public final class ApplyTipDollars extends Lambda implements Function1 {
    public final ReviewOrderViewEvent.UpdateTipDollars event;
    public ApplyTipDollars(final ReviewOrderViewEvent.UpdateTipDollars updateTipDollars) {
        super(1);
        this.event = updateTipDollars;
    }

    public Object invoke(final Object object) {
        IxleTraConfigurationDao dao = (IxleTraConfigurationDao)object;
        Intrinsics.checkNotNullParameter(dao, "$this$$receiver");
        // Only the monetary value's amount is stored, and the percent is then zeroed, so a dollar
        // tip replaces any earlier percent choice: a prior 15 becomes 0.
        dao.setTipDollars(event.tipDollars.getAmount());
        dao.setTipPercent(0);
        return Unit.INSTANCE;
    }
}
