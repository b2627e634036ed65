/*
 * Builds a FaqTopicsSource from the AppConstantsLoader found unqualified in the scope, and ignores
 * the definition parameters.
 */
package faq.di;

import app.checkout2.AppConstantsLoader;
import app.home.domain.FaqTopicsSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Creates the source of the FAQ topics.
 */
public final class FaqListPresenterFactory extends Lambda implements Function2 {
    public static final FaqListPresenterFactory INSTANCE = new FaqListPresenterFactory();

    public FaqListPresenterFactory() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // FaqPresenterModule registers this as a factory, so every lookup builds a new source and
        // fetches the loader again.
        return new FaqTopicsSource((AppConstantsLoader) scope.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null));
    }
}
