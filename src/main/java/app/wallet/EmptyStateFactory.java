package app.wallet;

import holders.DefaultStateHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores both arguments and returns a new DefaultStateHolder on every call. PrimaryHandlerModule
 * uses it.
 */
public final class EmptyStateFactory extends Lambda implements Function2<l20.b_2, i20.a_2, DefaultStateHolder> {
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

    public EmptyStateFactory() {
        super(2);
    }

    @Override
    public final DefaultStateHolder invoke(l20.b_2 $this$factory, i20.a_2 it) {
        return new DefaultStateHolder();
    }
}
