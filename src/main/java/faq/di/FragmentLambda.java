/*
 * Deferred Koin parameter supplier that wraps the held fragment with parametersOf when invoked.
 * FaqBinderFactory passes it to scope.get, so the fragment reaches the ResultHandler factory as
 * parameter 0.
 */
package faq.di;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment);
    }
}
