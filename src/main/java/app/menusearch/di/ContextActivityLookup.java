/*
 * Kotlin function object that supplies Koin definition parameters holding just the given view
 * binding as parameter 0, for the definition being resolved.
 */
package app.menusearch.di;

import androidx.viewbinding.ViewBinding;

public final class ContextActivityLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ViewBinding viewBinding;

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.viewBinding);
    }

    public ContextActivityLookup(ViewBinding viewBinding2) {
        super(0);
        this.viewBinding = viewBinding2;
    }
}
