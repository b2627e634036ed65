/*
 * Koin factory callback that builds a new SettingsRepository each time its binding is resolved.
 * The repository is built from the object bound to ServiceFactory in the resolving scope. The
 * shared static instance holds no state, so one object can serve every registration.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.zalvevel.SettingsRepository;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ApiClientFactory extends Lambda implements Function2 {
    public static final ApiClientFactory instance = new ApiClientFactory();

    public ApiClientFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // Both arguments are null-checked before any lookup. A null argument fails with a
        // NullPointerException naming the Kotlin receiver or lambda parameter, and the parameter
        // holder is not read after this check.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new SettingsRepository((com.meldelia.levelup.core.net.api.EnvironmentApiService) scope.get(Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null));
    }
}
