package app.navigation.di;

import location2.LocationProvider;

import functions.Function2;

import internal.Lambda;

import scopes.Scope;

import wc.e_2;

public final class MenuFactory extends Lambda implements Function2 {

    public static final MenuFactory INSTANCE = new MenuFactory();

    public MenuFactory() {
        super(2);
    }

    /**
     * Builds a new LocationProvider on every call. It has no dependencies, and the parameters are
     * not read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        i20.a_2 it = (i20.a_2) obj2;
        e_2.v(factory, "$this$factory");
        e_2.v(it, "it");
        return new LocationProvider();
    }
}
