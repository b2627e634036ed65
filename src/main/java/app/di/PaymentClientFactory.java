/*
 * Builds an AppConstantsLoader for Koin from a value ViewUtils.resolveId derives from the scope,
 * the Koin property apiKey, and the local and remote constants repositories bound in the scope.
 */
package app.di;

import app.checkout2.AppConstantsLoader;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.RemoteConstantsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import view.ViewUtils;

public final class PaymentClientFactory extends Lambda<AppConstantsLoader> implements Function2<Scope, DefinitionParameters, AppConstantsLoader> {

    public static final PaymentClientFactory INSTANCE = new PaymentClientFactory();

    public PaymentClientFactory() {
        super(2);
    }

    @Override
    public AppConstantsLoader invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope singleScope = scope;
        DefinitionParameters it = parametersHolder;
        // Null arguments are rejected before any property or binding is read.
        Intrinsics.checkNotNullParameter(singleScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments evaluate left to right: resolveId, then the apiKey property, then the local
        // and then the remote repository; the key comes from Koin's property store, not from a
        // bound object.
        return new AppConstantsLoader(ViewUtils.resolveId(singleScope), singleScope.getProperty("apiKey"),
                (LocalConstantsRepository) singleScope.get(Reflection.getOrCreateKotlinClass(LocalConstantsRepository.class), null, null),
                (RemoteConstantsRepository) singleScope.get(Reflection.getOrCreateKotlinClass(RemoteConstantsRepository.class), null, null));
    }
}
