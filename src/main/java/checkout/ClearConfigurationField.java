package checkout;

import app.campaign.IxleTraConfigurationDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless update that sets the order completion URL to null. SubmitResultMapper passes
 * this instance to updateConfiguration when the lookup does not succeed.
 */
public final class ClearConfigurationField extends Lambda implements Function1 {
    public static final ClearConfigurationField instance = new ClearConfigurationField();

    public ClearConfigurationField() {
        super(1);
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        IxleTraConfigurationDao ixleTraConfigurationDao = (IxleTraConfigurationDao) obj;
        Intrinsics.checkNotNullParameter(ixleTraConfigurationDao, "$this$updateConfiguration");
        ixleTraConfigurationDao.setOrderCompletionUrl(null);
        return Unit.INSTANCE;
    }
}
