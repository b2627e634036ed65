package app.viewstate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the activity from construction and passes it on only when invoked. The reference lives as
 * long as this provider.
 */
public final class NavigationHelperStoreProvider extends Lambda implements Function0<Object> {
    public final androidx.appcompat.app.e_2 activity;

    public NavigationHelperStoreProvider(androidx.appcompat.app.e_2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return androidx.activity.k_2.R0(this.activity);
    }
}
