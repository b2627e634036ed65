/*
 * Creates a DefaultSessionStore bound to the Android context that Koin holds for the scope. A
 * single shared instance of this lambda serves every call.
 */
package app.database.di;

import client.DefaultSessionStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SessionStoreFactory extends Lambda implements Function2 {
    public static final SessionStoreFactory INSTANCE = new SessionStoreFactory();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope)receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters)parameters;
        // Throws if Koin passes a null scope or null parameters.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // androidContext reads the Context registered with the Koin application through this
        // scope.
        return new DefaultSessionStore(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }

    public SessionStoreFactory() {
        super(2);
    }
}
