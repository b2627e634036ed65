package app.rewards3;

import app.rewards.mapping.FeedErrorStateMapper;

/**
 * Bound under availableNavigationEventReducer. Each resolution gets a new FeedErrorStateMapper,
 * which takes no dependencies.
 */
public final class NavigationEventReducerFactory2 extends v00.i_2 implements u00.p {
    public static final NavigationEventReducerFactory2 INSTANCE = new NavigationEventReducerFactory2();

    public NavigationEventReducerFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$navigationEventReducer");
        wc.e_2.v(parametersHolder, "it");
        return new FeedErrorStateMapper();
    }
}
