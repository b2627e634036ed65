/*
 * Koin factory callback that assembles an AddressDistanceManager from four bindings in the
 * resolving scope: DistanceCalculator, DeprecatedRewardsHolder, ApiHolder and
 * AppContextInitializer. Each resolution builds a new manager from whatever those bindings return
 * at that moment.
 */
package app.di;

import app.checkout2.AddressDistanceManager;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.zalvevel.AppContextInitializer;
import app.zalvevel.ApiHolder;
import app.zalvevel.DeprecatedRewardsHolder;
import view.ViewUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import evdafen.DistanceCalculator;

public final class ScreenFactory extends Lambda implements Function2 {
    public static final ScreenFactory instance = new ScreenFactory();

    public ScreenFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        ViewUtils.resolveId(scope);
        // The lookups run in argument order, left to right. The first missing binding throws, and
        // the later lookups are then not attempted. Each lookup uses the default, unqualified
        // binding with no parameters.
        return new AddressDistanceManager((DistanceCalculator) scope.get(Reflection.getOrCreateKotlinClass(DistanceCalculator.class), null, null), (DeprecatedRewardsHolder) scope.get(Reflection.getOrCreateKotlinClass(DeprecatedRewardsHolder.class), null, null), (ApiHolder) scope.get(Reflection.getOrCreateKotlinClass(ApiHolder.class), null, null), (AppContextInitializer) scope.get(Reflection.getOrCreateKotlinClass(AppContextInitializer.class), null, null));
    }
}
