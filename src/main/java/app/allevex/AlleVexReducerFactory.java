package app.allevex;

import app.favorites.AlleVexMapper;

import i20.ParametersHolder;

import l20.Scope;

import u00.Function2;

import v00.Lambda;

import wc.e_2;

/**
 * Returns a new AlleVexMapper on every call. Nothing is taken from the scope or the
 * parameters.
 */
public final class AlleVexReducerFactory extends Lambda implements Function2 {
    public static final AlleVexReducerFactory INSTANCE = new AlleVexReducerFactory();

    public AlleVexReducerFactory() {
        super(2);
    }

    @Override // u00.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        e_2.v(scope, "$this$viewStateReducer");
        e_2.v(parametersHolder, "it");
        return new AlleVexMapper();
    }
}
