package checkout;

import app.campaign.IxleTraConfigurationDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Update that writes the captured value as the order completion URL. A null value has the same
 * effect as ClearConfigurationValue.
 */
public final class SetConfigurationValue extends Lambda implements Function1 {
    public final String $value;

    public SetConfigurationValue(String str) {
        super(1);
        this.$value = str;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        IxleTraConfigurationDao ixleTraConfigurationDao = (IxleTraConfigurationDao) obj;
        Intrinsics.checkNotNullParameter(ixleTraConfigurationDao, "$this$updateConfiguration");
        ixleTraConfigurationDao.setOrderCompletionUrl(this.$value);
        return Unit.INSTANCE;
    }
}
