package app.brivibex;

import app.text.ContextCameraUpdates;

import i20.ParametersHolder;

import l20.Scope;

import u00.Function2;

import v00.Lambda;

import wc.e_2;

/**
 * Builds a new ContextCameraUpdates on every resolution; the parameters are checked but not used.
 */
public final class ContextBoundFactory extends Lambda implements Function2 {
    public static final ContextBoundFactory INSTANCE = new ContextBoundFactory();

    public ContextBoundFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        e_2.v(scope, "$this$factory");
        e_2.v((ParametersHolder) obj2, "it");
        return new ContextCameraUpdates(e_2.n(scope));
    }
}
