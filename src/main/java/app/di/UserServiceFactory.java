/*
 * Koin factory lambda that builds a LoginStateProvider around an AccessTokenRepository resolved
 * unqualified from the scope.
 */
package app.di;

import app.checkout2.LoginStateProvider;
import app.zalvevel.AccessTokenRepository;

public final class UserServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final UserServiceFactory  INSTANCE = new UserServiceFactory();

    public UserServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The AccessTokenRepository comes from AppModule's factory entry, so every
        // LoginStateProvider gets its own newly built repository; without that definition, the get
        // throws and nothing is returned.
        return new LoginStateProvider((AccessTokenRepository)scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccessTokenRepository.class),null,null));

    }
}
