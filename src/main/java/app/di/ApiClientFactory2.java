package app.di;

import android.content.Context;
import com.meldelia.levelup.core.net.api.DeliveryReplayerApiService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameters.ParametersHolder;
import scope.Scope;

/**
 * Single-scoped provider for DeliveryReplayerApiService, built from the scope's Context.
 */
public final class ApiClientFactory2 extends Lambda implements Function2<Scope, ParametersHolder, DeliveryReplayerApiService> {

    public static final ApiClientFactory2 INSTANCE = new ApiClientFactory2();

    public ApiClientFactory2() {
        super(2);
    }

    @Override
    public DeliveryReplayerApiService invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope singleScope = scope;
        ParametersHolder it = parametersHolder;
        Intrinsics.checkNotNullParameter(singleScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified lookup; the cast assumes the Context binding yields a Context.
        Object context = singleScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new DeliveryReplayerApiService((Context) context);
    }
}
