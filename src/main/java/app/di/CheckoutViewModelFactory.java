/*
 * Builds a HomeInteractor for Koin from seven collaborators taken from the scope: constants
 * loader, user state, location status, feature flags, rewards, login state and user repository.
 * Each lookup is unqualified and takes no parameters, and the results are cast and passed to the
 * constructor in the order they were fetched. Any unbound type makes Koin throw before the
 * interactor is built.
 */
package app.di;

import app.checkout2.AppConstantsLoader;
import app.checkout2.LocationStatusProvider;
import app.checkout2.LoginStateProvider;
import app.checkout2.RewardsManager;
import app.checkout2.UserStateProvider;
import app.zalvevel.UserRepository;
import featureflags.FeatureFlagStore;
import app.home3.HomeInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CheckoutViewModelFactory extends Lambda<HomeInteractor> implements Function2<Scope, DefinitionParameters, HomeInteractor> {

    /**
     * Stateless instance reused for every registration.
     */
    public static final CheckoutViewModelFactory INSTANCE = new CheckoutViewModelFactory();

    public CheckoutViewModelFactory() {
        super(2);
    }

    @Override
    public HomeInteractor invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope factoryScope = scope;
        DefinitionParameters it = parametersHolder;
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the AppConstantsLoader binding is PaymentClientFactory, this lookup also resolves
        // that factory's apiKey property and its two constants repositories.
        Object constantsLoader = factoryScope.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null);
        Object userStateProvider = factoryScope.get(Reflection.getOrCreateKotlinClass(UserStateProvider.class), null, null);
        Object locationStatusProvider = factoryScope.get(Reflection.getOrCreateKotlinClass(LocationStatusProvider.class), null, null);
        Object featureFlagStore = factoryScope.get(Reflection.getOrCreateKotlinClass(FeatureFlagStore.class), null, null);
        Object rewardsManager = factoryScope.get(Reflection.getOrCreateKotlinClass(RewardsManager.class), null, null);
        Object loginStateProvider = factoryScope.get(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null);
        Object userRepository = factoryScope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
        // The constructor takes the seven values in exactly the lookup order above, so reordering
        // either side must be done together.
        return new HomeInteractor((AppConstantsLoader) constantsLoader, (UserStateProvider) userStateProvider, (LocationStatusProvider) locationStatusProvider, (FeatureFlagStore) featureFlagStore, (RewardsManager) rewardsManager, (LoginStateProvider) loginStateProvider, (UserRepository) userRepository);
    }
}
