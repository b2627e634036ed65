/*
 * Deferred Koin parameter supplier. When invoked, it copies the held array and passes the copy's
 * elements to parametersOf, so later writes to the held array do not alter parameters already
 * built.
 */
package faq.di;


import kotlin.jvm.functions.Function0;

import java.util.Arrays;

import kotlin.jvm.internal.Lambda;

public final class ArrayCopyLambda extends Lambda implements Function0 {
    public final Object[] values;

    public ArrayCopyLambda(Object[] objArr) {
        super(0);
        this.values = objArr;
    }

    @Override
    public final Object invoke() {
        Object[] objArr = this.values;
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(Arrays.copyOf(objArr, objArr.length));
    }
}
