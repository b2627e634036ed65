/*
 * Koin factory definition that builds a new FcmTokenRepository each time it runs, taking its
 * TokenProvider from the calling scope.
 */
package app.di.modules;

import app.fcm.FcmTokenRepository;
import app.fcm.TokenProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class DataFactory extends Lambda implements Function2 {

    public static final DataFactory INSTANCE = new DataFactory();

    public DataFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // TokenProvider is resolved when this runs. DataModule binds it to ServiceFactory, so
        // there each repository gets a freshly built FcmTokenProvider.
        return new FcmTokenRepository((TokenProvider) factory.get(Reflection.getOrCreateKotlinClass(TokenProvider.class), null, null));
    }
}
