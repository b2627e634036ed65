/*
 * Koin factory body that builds a TipConfigurationChecker from the unqualified IxleTraPreferences
 * in the calling scope. ReviewOrderModule registers it under TipConfigurationChecker, and
 * ReviewOrderItemFactory then feeds that checker into each TipContext it creates.
 */
package app.revieworder2;

import app.evvevo.IxleTraPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ordering.TipConfigurationChecker;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * IxleTraPreferences is resolved without a qualifier and is not registered in
 * ReviewOrderModule, so another loaded module must provide it.
 */
public final class ReviewOrderCartFactory extends Lambda implements Function2 {
    public static final ReviewOrderCartFactory instance = new ReviewOrderCartFactory();

    public ReviewOrderCartFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // Both arguments are checked before use, so a null scope or parameter holder fails here
        // with an exception naming the receiver, not later inside scope.get.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new TipConfigurationChecker((IxleTraPreferences) scope.get(Reflection.getOrCreateKotlinClass(IxleTraPreferences.class), null, null));
    }
}
