/*
 * Koin factory callback that builds a PreferenceUpdater around the PaymentPreferenceApi bound in
 * the resolving scope. The static instance keeps no state, so every registration can share it.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.zalvevel.PreferenceUpdater;
import com.meldelia.levelup.core.net.api.PaymentPreferenceApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceFactory2 extends Lambda implements Function2 {
    public static final ServiceFactory2 instance = new ServiceFactory2();

    public ServiceFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The PaymentPreferenceApi lookup passes no qualifier or parameters, so a missing binding
        // makes Koin throw before PreferenceUpdater is created.
        return new PreferenceUpdater((PaymentPreferenceApi) scope.get(Reflection.getOrCreateKotlinClass(PaymentPreferenceApi.class), null, null));
    }
}
