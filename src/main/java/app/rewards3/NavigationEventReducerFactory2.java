package app.rewards3;

import app.rewards.mapping.FeedErrorStateMapper;

/**
 * Bound under availableNavigationEventReducer. Each resolution gets a new FeedErrorStateMapper,
 * which takes no dependencies.
 */
public final class NavigationEventReducerFactory2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final NavigationEventReducerFactory2 INSTANCE = new NavigationEventReducerFactory2();

    public NavigationEventReducerFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$navigationEventReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FeedErrorStateMapper();
    }
}
