/*
 * Koin definition lambda that builds a PromoCodeViewHolder from a LayoutInflater and a parent
 * ViewGroup passed as request parameters; the scope is not used.
 */
package promocode;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import app.promocode.ui.PromoCodeViewHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewBinderDefinition extends Lambda implements Function2 {
    public static final ViewBinderDefinition INSTANCE = new ViewBinderDefinition();

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        // Parameter 0 is not read here; callers must pass at least three parameters, with the
        // inflater at index 1 and the parent at index 2.
        LayoutInflater inflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup group = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        return new PromoCodeViewHolder(inflater, group);
    }

    public ViewBinderDefinition() {
        super(2);
    }
}
