package app.ixletra.checkout;

import app.campaign.IxleTraConfigurationDao;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Function1 applied with an IxleTraConfigurationDao as its argument. It writes the event's
 * curbside flag and returns Unit.
 */
public final class ApplyCurbsideShown extends Lambda implements Function1 {
    public final ReviewOrderViewEvent.UpdateCurbsideShown event;
    public ApplyCurbsideShown(final ReviewOrderViewEvent.UpdateCurbsideShown updateCurbsideShown) {
        super(1);
        this.event = updateCurbsideShown;
    }

    public Object invoke(final Object object) {
        // Any argument other than an IxleTraConfigurationDao fails here with a
        // ClassCastException.
        IxleTraConfigurationDao dao = (IxleTraConfigurationDao)object;
        Intrinsics.checkNotNullParameter(dao, "$this$$receiver");
        dao.setCurbsidePickupSelected(event.showCurbside);
        return Unit.INSTANCE;
    }
}
