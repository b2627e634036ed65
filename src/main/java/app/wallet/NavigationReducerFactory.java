package app.wallet;

import events.AddFundsEventMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores both arguments and returns a new AddFundsEventMapper on every call.
 */
public final class NavigationReducerFactory extends Lambda implements Function2<l20.b_2, i20.a_2, AddFundsEventMapper> {
    public static final NavigationReducerFactory INSTANCE = new NavigationReducerFactory();

    public NavigationReducerFactory() {
        super(2);
    }

    @Override
    public final AddFundsEventMapper invoke(l20.b_2 $this$navigationEventReducer, i20.a_2 it) {
        return new AddFundsEventMapper();
    }
}
