/*
 * A shared, stateless configuration update that writes null to the time zone of the
 * IxleTraConfigurationDao it is invoked on and returns Unit. The single static instance can be
 * reused because it holds no state.
 */
package checkout;

import app.campaign.IxleTraConfigurationDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearConfigurationValue extends Lambda implements Function1 {
    public static final ClearConfigurationValue instance = new ClearConfigurationValue();

    public ClearConfigurationValue() {
        super(1);
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an IxleTraConfigurationDao: any other type fails this cast with
        // ClassCastException, and null is rejected by the check below.
        IxleTraConfigurationDao ixleTraConfigurationDao = (IxleTraConfigurationDao) obj;
        Intrinsics.checkNotNullParameter(ixleTraConfigurationDao, "$this$updateConfiguration");
        ixleTraConfigurationDao.setTimeZone(null);
        return Unit.INSTANCE;
    }
}
