/*
 * Koin factory body that builds a TipContext from the Android context and a
 * TipConfigurationChecker resolved from the same scope. Each call goes through
 * ReviewOrderCartFactory, so every TipContext gets a new checker. Resolution fails if
 * IxleTraPreferences has no provider.
 */
package app.revieworder2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ordering.TipConfigurationChecker;
import ordering.TipContext;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewOrderItemFactory extends Lambda implements Function2 {
    public static final ReviewOrderItemFactory instance = new ReviewOrderItemFactory();

    public ReviewOrderItemFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new TipContext(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (TipConfigurationChecker) scope.get(Reflection.getOrCreateKotlinClass(TipConfigurationChecker.class), null, null));
    }
}
