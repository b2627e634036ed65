/*
 * Koin factory definition that returns a new FcmTokenProvider on each call and has no
 * dependencies. DataModule binds it as the TokenProvider.
 */
package app.di.modules;

import app.fcm.FcmTokenProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory extends Lambda implements Function2 {

    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is looked up from the scope and the parameters are never read.
        return new FcmTokenProvider();
    }
}
