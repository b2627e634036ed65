/*
 * Builds a SessionHolder for Koin from the Android context and the LoginStateProvider resolved in
 * the calling scope.
 */
package app.di;

import app.checkout2.LoginStateProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.session2.SessionHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SessionHolderFactory extends Lambda<SessionHolder> implements Function2<Scope, DefinitionParameters, SessionHolder> {
    public static final SessionHolderFactory INSTANCE = new SessionHolderFactory();

    public SessionHolderFactory() {
        // Arity 2: scope and parameters.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SessionHolder invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext(scope) is evaluated first and throws if Koin was started without an
        // Android context; only then is LoginStateProvider resolved.
        return new SessionHolder(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (LoginStateProvider) scope.get(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null));
    }
}
