/*
 * Koin factory callback that builds a PaymentOptionsRepository around the PaymentOptionsApi bound
 * in the resolving scope. The static instance is stateless, so one object can be handed to any
 * module that registers it.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.zalvevel.PaymentOptionsRepository;
import com.meldelia.levelup.core.net.api.PaymentOptionsApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RewardsRepositoryFactory extends Lambda implements Function2 {
    public static final RewardsRepositoryFactory instance = new RewardsRepositoryFactory();

    public RewardsRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The PaymentOptionsApi lookup has no qualifier or parameters. If no such binding exists,
        // Koin throws and no repository is created.
        return new PaymentOptionsRepository((PaymentOptionsApi) scope.get(Reflection.getOrCreateKotlinClass(PaymentOptionsApi.class), null, null));
    }
}
