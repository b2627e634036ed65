package app.wallet;

import events.WalletNavigationEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.navigation.events.ResultHandler;

/**
 * Wraps the ResultHandler as the single parameter used to resolve NavigationHolder in
 * WalletBinderFactory.
 */
public final class LazyListProvider extends Lambda implements Function0<i20.a_2> {
    public final ResultHandler<WalletNavigationEvent> $provider;

    public LazyListProvider(ResultHandler<WalletNavigationEvent> resultHandler) {
        super(0);
        this.$provider = resultHandler;
    }

    @Override
    public final i20.a_2 invoke() {
        return androidx.activity.k_2.R0(this.$provider);
    }
}
