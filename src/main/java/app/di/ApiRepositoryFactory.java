/*
 * Creates an ApiRepository for Koin by wrapping the TicketApi resolved from the calling scope.
 */
package app.di;

import com.meldelia.levelup.core.net.api.TicketApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.api.ApiRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ApiRepositoryFactory extends Lambda<ApiRepository> implements Function2<Scope, DefinitionParameters, ApiRepository> {
    public static final ApiRepositoryFactory INSTANCE = new ApiRepositoryFactory();

    public ApiRepositoryFactory() {
        // Arity 2: invoke receives the resolving scope and the definition parameters.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ApiRepository invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each call resolves TicketApi again; whether that yields the same TicketApi object
        // depends on how TicketApi itself is registered, not on this class.
        return new ApiRepository((TicketApi) scope.get(Reflection.getOrCreateKotlinClass(TicketApi.class), null, null));
    }
}
