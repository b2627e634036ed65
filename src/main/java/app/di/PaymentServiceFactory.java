/*
 * Koin factory lambda that assembles a PhoneVerificationLoader from an id derived from the scope,
 * the apiKey Koin property and three constants and user repositories that AppModule declares.
 */
package app.di;

import app.checkout2.PhoneVerificationLoader;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.RemoteConstantsRepository;
import app.zalvevel.UserRepository;

public final class PaymentServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {


    public static final PaymentServiceFactory INSTANCE = new PaymentServiceFactory();

    public PaymentServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates these arguments left to right: resolveId first, then the apiKey property,
        // which Koin requires to be set, then the three unqualified gets; the first one that fails
        // stops the build.
        return new PhoneVerificationLoader(view.ViewUtils.resolveId(scope), scope.getProperty("apiKey"),
                (LocalConstantsRepository)scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocalConstantsRepository.class), null,null),
                (RemoteConstantsRepository)scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteConstantsRepository.class), null,null),
                (UserRepository)scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserRepository.class), null,null));
    }
}
