/*
 * Koin definition lambda that builds a PromoCodeInteractor around the ClaimRepository resolved
 * from the scope without a qualifier. PromoCodeModule registers it as a factory, so each request
 * gets a new interactor.
 */
package promocode;

import app.zalvevel.ClaimRepository;

import promo.code.PromoCodeInteractor;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PromoCodeFactory extends Lambda implements Function2 {
    public static final PromoCodeFactory INSTANCE = new PromoCodeFactory();

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolution fails here if no ClaimRepository definition is loaded.
        return new PromoCodeInteractor((ClaimRepository) scope.get(Reflection.getOrCreateKotlinClass(ClaimRepository.class), null, null));
    }

    public PromoCodeFactory() {
        super(2);
    }
}
