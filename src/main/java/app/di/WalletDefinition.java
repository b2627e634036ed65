package app.di;

import com.meldelia.levelup.core.net.api.LocationsApi;

import app.api.LocationRepository;

/**
 * Each invoke builds a new LocationRepository over the LocationsApi taken from the scope by class
 * alone.
 */
public final class WalletDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final WalletDefinition INSTANCE = new WalletDefinition();

    public WalletDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new LocationRepository((LocationsApi) scope2.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationsApi.class), null, null));
    }
}
