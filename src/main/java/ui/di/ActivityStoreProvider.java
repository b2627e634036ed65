package ui.di;

import androidx.activity.k_2;

import app.screen.OrderConfirmationSupportScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred supplier keyed on the screen. Its value is produced only when invoke() runs, not at
 * construction.
 */
public final class ActivityStoreProvider extends Lambda implements Function0<Object> {
    public final OrderConfirmationSupportScreen $owner;

    public ActivityStoreProvider(OrderConfirmationSupportScreen orderConfirmationSupportScreen) {
        super(0);
        this.$owner = orderConfirmationSupportScreen;
    }

    @Override
    public final Object invoke() {
        return k_2.R0(this.$owner);
    }
}
