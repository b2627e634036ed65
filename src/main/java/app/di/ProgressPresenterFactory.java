/*
 * Koin factory callback that builds a RewardsLoader from two inputs. The first is the value
 * ViewUtils.resolveId derives from the scope, and the second is the PurchasableRewardsHolder bound
 * in that scope.
 */
package app.di;

import app.checkout2.RewardsLoader;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.zalvevel.PurchasableRewardsHolder;
import view.ViewUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProgressPresenterFactory extends Lambda implements Function2 {
    public static final ProgressPresenterFactory instance = new ProgressPresenterFactory();

    public ProgressPresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates the arguments left to right, so resolveId runs before the
        // PurchasableRewardsHolder lookup. A failure in either stops construction, and the holder
        // lookup throws if nothing is bound.
        return new RewardsLoader(ViewUtils.resolveId(scope), (PurchasableRewardsHolder) scope.get(Reflection.getOrCreateKotlinClass(PurchasableRewardsHolder.class), null, null));
    }
}
