package transactionhistory;

import androidx.activity.k_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Defers reading the activity until invoked rather than at construction.
 */
public final class ActivityProvider extends Lambda implements Function0 {
    public final androidx.appcompat.app.e_2 activity;

    public Object invoke() {
        return k_2.R0(this.activity);
    }

    public ActivityProvider(androidx.appcompat.app.e_2 activity) {
        super(0);
        this.activity = activity;
    }
}
