/*
 * Koin definition that creates an ApiClientFactory around whatever Context the calling scope
 * resolves.
 */
package app.di;

import android.content.Context;
import app.zalvevel.ApiClientFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ApiClientFactoryProvider extends Lambda<ApiClientFactory> implements Function2<Scope, DefinitionParameters, ApiClientFactory> {
    /**
     * Holds no fields, so the one shared instance is reused as the definition for every resolve.
     */
    public static final ApiClientFactoryProvider INSTANCE = new ApiClientFactoryProvider();

    public ApiClientFactoryProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ApiClientFactory invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Context is looked up directly by type with no qualifier, not through androidContext, so
        // any unqualified Context definition visible from the scope is what gets passed.
        return new ApiClientFactory((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
