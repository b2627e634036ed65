/*
 * Koin supplier for the unqualified RecentlyCompletedOrderSource binding in
 * ProfileInteractorModule. It wraps a RecentOrderRepository resolved from the scope, and
 * ContentFeedViewModelFactory2 then looks that source up.
 */
package app.contentfeed3;

import app.zalvevel.RecentOrderRepository;
import app.recentorder.RecentlyCompletedOrderSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProfileInteractorFactory extends Lambda implements Function2 {
    public static final ProfileInteractorFactory INSTANCE = new ProfileInteractorFactory();

    public ProfileInteractorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A new source is built on each call. The repository is fetched with no qualifier, so it
        // must be bound unqualified in a loaded module, or get throws.
        return new RecentlyCompletedOrderSource((RecentOrderRepository) scope.get(Reflection.getOrCreateKotlinClass(RecentOrderRepository.class), null, null));
    }
}
