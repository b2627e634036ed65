/*
 * Zero-argument Kotlin function that returns the DefinitionParameters captured at construction,
 * the same object on every call.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParamsProvider extends Lambda implements Function0 {
    public final org.koin.core.parameter.DefinitionParameters $params;

    public ParamsProvider(org.koin.core.parameter.DefinitionParameters parametersHolder) {
        super(0);
        this.$params = parametersHolder;
    }

    @Override
    public final Object invoke() {
        return this.$params;
    }
}
