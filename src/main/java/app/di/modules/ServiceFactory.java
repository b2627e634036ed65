package app.di.modules;

import app.fcm.FcmTokenProvider;

import functions.Function2;

import internal.Lambda;

import scopes.Scope;

import wc.e_2;

public final class ServiceFactory extends Lambda implements Function2 {

    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        i20.a_2 it = (i20.a_2) obj2;
        e_2.v(factory, "$this$factory");
        e_2.v(it, "it");
        return new FcmTokenProvider();
    }
}
