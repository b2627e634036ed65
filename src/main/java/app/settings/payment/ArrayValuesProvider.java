/*
 * Koin parameter supplier: each invoke copies the captured array with Arrays.copyOf and wraps the
 * copy in DefinitionParameters, so later changes to the caller's array do not reach parameters
 * already built.
 */
package app.settings.payment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class ArrayValuesProvider
    extends Lambda implements Function0 {
    public final Object[] values;

    public ArrayValuesProvider(final Object[] objArray) {

        super(0);
        this.values = objArray;
    }

    @Override
    public final Object invoke() {

        final Object[] objArray = this.values;

        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(Arrays.copyOf(objArray, objArray.length));
    }
}
