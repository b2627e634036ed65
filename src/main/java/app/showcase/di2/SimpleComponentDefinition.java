package app.showcase.di2;

import app.design2.ExhibitCatalog;

import i20.ParametersHolder;

import l20.Scope;

import u00.Function2;

import v00.Lambda;

import wc.e_2;

/**
 * Factory body for ExhibitCatalog. It ignores its parameters and returns a fresh instance on every
 * call.
 */
public final class SimpleComponentDefinition extends Lambda implements Function2 {
    public static final SimpleComponentDefinition INSTANCE = new SimpleComponentDefinition();
    @Override
    public final Object invoke(Object scope,Object it) {
        Scope scope2 = (Scope) scope;
        ParametersHolder params = (ParametersHolder) it;
        e_2.v(scope2, "$this$factory");
        e_2.v(params, "it");
        return new ExhibitCatalog();
    }
    public SimpleComponentDefinition() {
        super(2);
    }
}
