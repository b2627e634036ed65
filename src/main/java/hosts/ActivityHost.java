package hosts;

import androidx.fragment.app.FragmentActivity;
import com.meldelia.levelup.ui.callback.PaymentMethodRefreshCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * The host a payment-method refresh reports to: the activity that started it (the pay-code
 * screen), which the callback reads back when it starts.
 */
public final class ActivityHost implements PaymentMethodRefreshCallback.Host {

    public final FragmentActivity activity;

    public ActivityHost(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }
}
