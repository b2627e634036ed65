/*
 * Koin factory that creates a PickerViewBinder from resolve-time parameters, taking the
 * LayoutInflater at index 1 and the parent ViewGroup at index 2.
 */
package app.rewards.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import app.picker.PickerViewBinder;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewBinderFactory extends Lambda implements Function2 {
    public static final ViewBinderFactory INSTANCE = new ViewBinderFactory();

    public ViewBinderFactory() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        DefinitionParameters parametersHolder = (DefinitionParameters) paramsObj;
        // Index 0 is never read, but callers must still fill that slot so that the inflater and
        // the parent land at indexes 1 and 2.
        LayoutInflater inflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        return new PickerViewBinder(inflater, (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class)));
    }
}
