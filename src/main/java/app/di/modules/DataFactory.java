package app.di.modules;

import app.fcm.FcmTokenRepository;
import app.fcm.TokenProvider;

import functions.Function2;

import internal.Lambda;
import internal.Reflection;

import scopes.Scope;

import wc.e_2;

public final class DataFactory extends Lambda implements Function2 {

    public static final DataFactory INSTANCE = new DataFactory();

    public DataFactory() {
        super(2);
    }

    /**
     * Builds a new FcmTokenRepository from the TokenProvider in this scope. DataModule binds that
     * type to ServiceFactory.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        i20.a_2 it = (i20.a_2) obj2;
        e_2.v(factory, "$this$factory");
        e_2.v(it, "it");
        return new FcmTokenRepository((TokenProvider) factory.get(Reflection.getOrCreateKotlinClass(TokenProvider.class), null, null));
    }
}
