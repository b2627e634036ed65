package app.wallet;

import holders.AutoReloadStateHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores both arguments, so each call yields a fresh AutoReloadStateHolder. AutoReloadModule
 * pairs it with that type.
 */
public final class SecondaryHandlerFactory extends Lambda implements Function2<l20.b_2, i20.a_2, AutoReloadStateHolder> {
    public static final SecondaryHandlerFactory INSTANCE = new SecondaryHandlerFactory();

    public SecondaryHandlerFactory() {
        super(2);
    }

    @Override
    public final AutoReloadStateHolder invoke(l20.b_2 $this$factory, i20.a_2 it) {
        return new AutoReloadStateHolder();
    }
}
