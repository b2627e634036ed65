package app.rewards.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.j_2;

import app.picker.PickerViewBinder;

import parameters.ParametersHolder;
import scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a PickerViewBinder from positional parameters. The layout inflater is read first, then
 * the parent ViewGroup from index 2, so the order must match the caller's.
 */
public final class ViewBinderFactory extends Lambda implements Function2 {
    public static final ViewBinderFactory INSTANCE = new ViewBinderFactory();

    public ViewBinderFactory() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder parametersHolder = (ParametersHolder) paramsObj;
        LayoutInflater inflater = (LayoutInflater) j_2.f(scope, "$this$viewBinder", parametersHolder,
                "<name for destructuring parameter 0>", LayoutInflater.class, 1);
        return new PickerViewBinder(inflater, (ViewGroup) parametersHolder.get(2, Reflection.getOrCreateKotlinClass(ViewGroup.class)));
    }
}
