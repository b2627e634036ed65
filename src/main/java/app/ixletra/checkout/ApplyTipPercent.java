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
public final class ApplyTipPercent extends Lambda implements Function1 {
    public final ReviewOrderViewEvent.UpdateTipPercent event;
    public ApplyTipPercent(final ReviewOrderViewEvent.UpdateTipPercent updateTipPercent) {
        super(1);
        this.event = updateTipPercent;
    }

    public Object invoke(final Object object) {
        IxleTraConfigurationDao dao = (IxleTraConfigurationDao)object;
        Intrinsics.checkNotNullParameter(dao, "$this$$receiver");
        dao.setCalculatedTip(event.calculatedTip);
        // The preset's amount is the tip the order carries and the selector matches against.
        dao.setTipDollars(event.calculatedTip);
        // Stores the percent that was chosen. A dollar tip resets this same field to 0.
        dao.setTipPercent(event.tipPercent);
        return Unit.INSTANCE;
    }
}
