/*
 * Builds a UserStateProvider for Koin from the CurrentUserRepository and UserProfileRepository
 * bound in the scope; CheckoutViewModelFactory resolves UserStateProvider, so its HomeInteractor
 * can receive objects built here.
 */
package app.di;

import app.checkout2.UserStateProvider;
import app.zalvevel.CurrentUserRepository;
import app.zalvevel.UserProfileRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SessionStoreFactory extends Lambda<UserStateProvider> implements Function2<Scope, DefinitionParameters, UserStateProvider> {

    /**
     * Stateless shared instance.
     */
    public static final SessionStoreFactory INSTANCE = new SessionStoreFactory();

    public SessionStoreFactory() {
        super(2);
    }

    @Override
    public UserStateProvider invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope singleScope = scope;
        DefinitionParameters it = parametersHolder;
        // Rejects null arguments before resolving.
        Intrinsics.checkNotNullParameter(singleScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The current-user repository is fetched first; both are passed to the constructor in
        // lookup order, and either missing binding makes Koin throw.
        Object currentUserRepository = singleScope.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null);
        Object userProfileRepository = singleScope.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null);
        return new UserStateProvider((CurrentUserRepository) currentUserRepository, (UserProfileRepository) userProfileRepository);
    }
}
