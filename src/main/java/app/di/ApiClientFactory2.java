/*
 * Builds a DeliveryReplayerApiService for Koin from the Android Context bound in the scope.
 */
package app.di;

import android.content.Context;
import com.meldelia.levelup.core.net.api.DeliveryReplayerApiService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ApiClientFactory2 extends Lambda<DeliveryReplayerApiService> implements Function2<Scope, DefinitionParameters, DeliveryReplayerApiService> {

    public static final ApiClientFactory2 INSTANCE = new ApiClientFactory2();

    public ApiClientFactory2() {
        // Arity two tells Kotlin's Lambda base that invoke takes the scope and the parameters
        // holder.
        super(2);
    }

    @Override
    public DeliveryReplayerApiService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope singleScope = scope;
        DefinitionParameters it = parametersHolder;
        // Rejects a null scope or parameters holder before resolving anything; the strings only
        // label the argument in the error.
        Intrinsics.checkNotNullParameter(singleScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolved by class with no qualifier, so whichever Context binding the scope sees is the
        // one used.
        Object context = singleScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new DeliveryReplayerApiService((Context) context);
    }
}
