/*
 * Supplies a ViewBinding to a Koin lookup: invoke wraps the binding held since construction into
 * definition parameters, as ScopedResolverFactory does when resolving a BoundStateHolder.
 */
package app.qrcode;


import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CapturedActivityGetter extends Lambda implements Function0 {
    public final ViewBinding $binding;

    public CapturedActivityGetter(ViewBinding viewBinding) {
        super(0);
        this.$binding = viewBinding;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$binding);
    }
}
