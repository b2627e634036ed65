package promocode;

import app.domain.mapper.DomainStateMapper;

import u00.p;

import v00.i_2;

/**
 * Creates a new DomainStateMapper on every call and ignores both parameters. It is registered as
 * NavEventMapper under navigationReducerQualifier.
 */
public final class NavigationEventReducer extends i_2 implements p {
    public static final NavigationEventReducer INSTANCE = new NavigationEventReducer();

    @Override
    public final Object invoke(Object o, Object o1) {
        l20.b_2 scope = (l20.b_2) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        wc.e_2.v(scope, "$this$navigationEventReducer");
        wc.e_2.v(parametersHolder, "it");
        return new DomainStateMapper();
    }

    public NavigationEventReducer() {
        super(2);
    }
}
