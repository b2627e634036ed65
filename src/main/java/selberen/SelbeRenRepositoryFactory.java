/*
 * Koin factory that builds an AddressInteractor around the unkeyed ApiHolder from the scope. The
 * parameters are checked for null but never used.
 */
package selberen;

import app.zalvevel.ApiHolder;
import checkout.ixletra.AddressInteractor;

public final class SelbeRenRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SelbeRenRepositoryFactory instance = new SelbeRenRepositoryFactory();

    public SelbeRenRepositoryFactory() {
        super(2);
    }

    @Override // u00.p
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A new AddressInteractor is made on each call; scope.get throws if no ApiHolder is
        // registered without a key.
        return new AddressInteractor((ApiHolder) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiHolder.class), null, null));
    }
}
