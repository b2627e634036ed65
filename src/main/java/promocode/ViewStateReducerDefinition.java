package promocode;

import app.domain.mapper.DomainStateViewMapper;

import u00.p;

import v00.i_2;

/**
 * Creates a new DomainStateViewMapper on every call and ignores both parameters. It is registered
 * as ViewStateMapper under viewStateReducerQualifier.
 */
public final class ViewStateReducerDefinition extends i_2 implements p {
    public static final ViewStateReducerDefinition INSTANCE = new ViewStateReducerDefinition();

    @Override
    public final Object invoke(Object o, Object o1) {
        l20.b_2 scope = (l20.b_2) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        wc.e_2.v(scope, "$this$viewStateReducer");
        wc.e_2.v(parametersHolder, "it");
        return new DomainStateViewMapper();
    }

    public ViewStateReducerDefinition() {
        super(2);
    }
}
