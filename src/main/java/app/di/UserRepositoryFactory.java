/*
 * Builds a UserRepository for Koin from a Context and a ServiceFactory resolved in the calling
 * scope.
 */
package app.di;

import android.content.Context;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import app.zalvevel.UserRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class UserRepositoryFactory extends Lambda<UserRepository> implements Function2<Scope, DefinitionParameters, UserRepository> {
    /**
     * Stateless shared instance.
     */
    public static final UserRepositoryFactory INSTANCE = new UserRepositoryFactory();

    public UserRepositoryFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final UserRepository invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Context is fetched by type here, not through androidContext, so it is whatever
        // unqualified Context definition the scope resolves; ServiceFactory is the same
        // unqualified definition the API providers in this package use.
        return new UserRepository((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ServiceFactory) scope.get(Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null));
    }
}
