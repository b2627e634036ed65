/*
 * Builds a CartApiHolder for Koin around the PhoneVerificationApi bound in the scope, making a new
 * holder each call.
 */
package app.di;

import app.zalvevel.CartApiHolder;
import com.meldelia.levelup.core.net.api.PhoneVerificationApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ReceiptRepositoryFactory extends Lambda<CartApiHolder> implements Function2<Scope, DefinitionParameters, CartApiHolder> {

    /**
     * Stateless, so one instance is shared.
     */
    public static final ReceiptRepositoryFactory INSTANCE = new ReceiptRepositoryFactory();

    public ReceiptRepositoryFactory() {
        super(2);
    }

    @Override
    public CartApiHolder invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope factoryScope = scope;
        DefinitionParameters it = parametersHolder;
        // Null checks run before any lookup.
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified, parameterless lookup; Koin throws if PhoneVerificationApi is unbound, and
        // the cast below throws if the bound object has another type.
        Object phoneVerificationApi = factoryScope.get(Reflection.getOrCreateKotlinClass(PhoneVerificationApi.class), null, null);
        return new CartApiHolder((PhoneVerificationApi) phoneVerificationApi);
    }
}
