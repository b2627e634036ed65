package app.brivibex;

import i20.ParametersHolder;

import l20.Scope;

import u00.Function2;

import ui.style.ContextStyleHelper;

import v00.Lambda;

import wc.e_2;

/**
 * Builds a new ContextStyleHelper on every resolution; the parameters are checked but not used.
 */
public final class ContextServiceFactory extends Lambda implements Function2 {
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

    public ContextServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        e_2.v(scope, "$this$factory");
        e_2.v((ParametersHolder) obj2, "it");
        return new ContextStyleHelper(e_2.n(scope));
    }
}
