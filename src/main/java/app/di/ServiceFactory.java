/*
 * Builds a RemoteConstantsRepository on each call around an AppConstantsApi from the Koin scope.
 * It is a different class from the network ServiceFactory that the API providers import.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import com.meldelia.levelup.core.net.api.AppConstantsApi;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import app.zalvevel.RemoteConstantsRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ServiceFactory extends Lambda implements Function2 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    @Override
    public final Object invoke(final Object arg, final Object arg2) {
        Scope scope = (Scope) arg;
        DefinitionParameters params = (DefinitionParameters) arg2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // Null arguments fail here, before the lookup.
        Intrinsics.checkNotNullParameter(params, "it");
        // The AppConstantsApi is resolved on every call, so each repository gets whatever instance
        // that definition yields.
        return new RemoteConstantsRepository((AppConstantsApi) scope.get(Reflection.getOrCreateKotlinClass(AppConstantsApi.class), null, null));
    }

    public ServiceFactory() {
        super(2);
    }
}
