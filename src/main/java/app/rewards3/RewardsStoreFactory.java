/*
 * Koin factory body that creates a RewardsListLoader from three unqualified scope lookups: the app
 * constants loader, the second rewards repository and the rewards API wrapper.
 * RewardsKoinFactories registers it, so each consumer gets its own loader instance.
 */
package app.rewards3;

import app.checkout2.AppConstantsLoader;
import app.zalvevel.RewardsApiWrapper;
import app.zalvevel.RewardsRepository2;
import app.rewards10.RewardsListLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsStoreFactory extends Lambda<RewardsListLoader> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RewardsListLoader> {
    public static final RewardsStoreFactory INSTANCE = new RewardsStoreFactory();

    public RewardsStoreFactory() {
        super(2);
    }

    @Override
    public RewardsListLoader invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        org.koin.core.scope.Scope scope2 = scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // A failure in any of the three lookups stops construction. The parameters are used only
        // by the null check.
        return new RewardsListLoader((AppConstantsLoader) scope2.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null), (RewardsRepository2) scope2.get(Reflection.getOrCreateKotlinClass(RewardsRepository2.class), null, null), (RewardsApiWrapper) scope2.get(Reflection.getOrCreateKotlinClass(RewardsApiWrapper.class), null, null));
    }
}
