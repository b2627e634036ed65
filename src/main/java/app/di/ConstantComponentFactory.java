/*
 * Koin factory lambda that returns the shared CartValidator.INSTANCE rather than a new object, so
 * every resolution yields the same validator even under a factory definition; the scope and the
 * parameters are only null-checked.
 */
package app.di;

import app.ordering.CartValidator;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ConstantComponentFactory extends Lambda implements Function2 {
    public static final ConstantComponentFactory instance = new ConstantComponentFactory();

    public ConstantComponentFactory() {
        super(2);
    }

    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
        return CartValidator.INSTANCE;
    }
}
