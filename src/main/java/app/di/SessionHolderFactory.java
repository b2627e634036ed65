package app.di;

import app.checkout2.LoginStateProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.session2.SessionHolder;
import util.ScopeUtils;

/**
 * Koin definition that builds a SessionHolder from the Android context and the registered
 * LoginStateProvider. The class keeps no state, so one shared INSTANCE is enough.
 */
public final class SessionHolderFactory extends Lambda implements Function2<Scope, ParametersHolder, SessionHolder> {
    public static final SessionHolderFactory INSTANCE = new SessionHolderFactory();

    public SessionHolderFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SessionHolder invoke(Scope scope, ParametersHolder parametersHolder) {
        ScopeUtils.checkNotNullParameter(scope, "$this$factory");
        ScopeUtils.checkNotNullParameter(parametersHolder, "it");
        // The context is read first. A missing LoginStateProvider definition then fails
        // construction.
        return new SessionHolder(ScopeUtils.androidContext(scope), (LoginStateProvider) scope.get(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null));
    }
}
