/*
 * Koin factory definition that builds a new RewardsApiWrapper per resolution over the
 * PurchasableProgressRewardsApi resolved from the calling scope. Both arguments are null-checked
 * first; the parameter holder is then ignored, so parameters given at lookup never reach the
 * wrapper.
 */
package app.di;

import app.zalvevel.RewardsApiWrapper;
import com.meldelia.levelup.core.net.api.PurchasableProgressRewardsApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PurchasableRewardsFactory extends Lambda implements Function2 {
    public static final PurchasableRewardsFactory INSTANCE = new PurchasableRewardsFactory();

    public PurchasableRewardsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope2 = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolution fails here if PurchasableProgressRewardsApi has no definition visible from
        // this scope.
        return new RewardsApiWrapper(scope2.get(Reflection.getOrCreateKotlinClass(PurchasableProgressRewardsApi.class), null, null));
    }
}
