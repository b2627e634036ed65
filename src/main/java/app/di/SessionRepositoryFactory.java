/*
 * Koin factory lambda for SessionRepository that checks its scope and parameters but passes
 * neither on.
 */
package app.di;

import app.zalvevel.SessionRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Builds a new SessionRepository per call.
 */
public final class SessionRepositoryFactory extends Lambda implements Function2 {
    public static final SessionRepositoryFactory INSTANCE = new SessionRepositoryFactory();

    public SessionRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the null checks, so a wrong argument type throws
        // ClassCastException first; null passes a cast and fails its check.
        Scope scope2 = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new SessionRepository();
    }
}
