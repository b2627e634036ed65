/*
 * Builder behind the diagnostic-menu definition that DeveloperModuleDefinition registers. It
 * returns a new DiagnosticMenuViewHolder built from the inflater and the container.
 */
package app.di3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import diagnostics.DiagnosticMenuViewHolder;

public final class ViewHolderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

    public ViewHolderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        // Parameter 0 is never read here, but callers must still pass three values so the inflater
        // sits at index 1 and the container at index 2.
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewGroup.class));
        return new DiagnosticMenuViewHolder(layoutInflater, viewGroup);
    }
}
