package app.showcase.di2;

import app.exhibit.viewstate.ExhibitStateMapper;

import i20.ParametersHolder;

import l20.Scope;

import u00.Function2;

import v00.Lambda;

import wc.e_2;

/**
 * Returns a new ExhibitStateMapper per call. ViewModelDefinition requests it as ViewStateMapper
 * with viewStateReducerQualifier.
 */
public final class ViewStateReducerDefinition extends Lambda implements Function2 {
    public static final ViewStateReducerDefinition INSTANCE = new ViewStateReducerDefinition();
    @Override
    public final Object invoke(Object scope,Object it) {
        Scope scope2 = (Scope) scope;
        ParametersHolder params = (ParametersHolder) it;
        e_2.v(scope2, "$this$viewStateReducer");
        e_2.v(params, "it");
        return new ExhibitStateMapper();
    }
    public ViewStateReducerDefinition() {
        super(2);
    }
}
