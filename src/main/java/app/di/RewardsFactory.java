/*
 * Koin factory callback that builds a CardRepository around the PaymentCardApi bound in the
 * resolving scope, producing a new repository on each resolution.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.zalvevel.CardRepository;
import com.meldelia.levelup.core.net.api.PaymentCardApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RewardsFactory extends Lambda implements Function2 {
    public static final RewardsFactory instance = new RewardsFactory();

    public RewardsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // This uses the default, unqualified PaymentCardApi binding. If it is missing, scope.get
        // throws before the repository is constructed.
        return new CardRepository((PaymentCardApi) scope.get(Reflection.getOrCreateKotlinClass(PaymentCardApi.class), null, null));
    }
}
