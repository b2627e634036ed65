/*
 * Builds an ActionProcessor from the ApiRepository resolved unqualified in the scope, and ignores
 * the definition parameters.
 */
package faq.di;

import app.api.ApiRepository;
import app.home.domain.ActionProcessor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Creates the action processor of the FAQ feedback screen.
 */
public final class FaqSupportPresenterFactory extends Lambda implements Function2 {
    public static final FaqSupportPresenterFactory INSTANCE = new FaqSupportPresenterFactory();

    public FaqSupportPresenterFactory() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // This is a factory definition, so each feedback view model gets its own processor around
        // whatever ApiRepository the scope returns.
        return new ActionProcessor((ApiRepository) scope.get(Reflection.getOrCreateKotlinClass(ApiRepository.class), null, null));
    }
}
