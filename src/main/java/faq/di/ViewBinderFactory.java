package faq.di;

import android.view.LayoutInflater;

import androidx.activity.j_2;

import app.ui.faq.FaqViewHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import parameters.ParametersHolder;

import kotlin.jvm.internal.Lambda;

import scope.Scope;

/**
 * Builds the FAQ view holder bound under viewHolderQualifier in FaqModule. It inflates views with
 * the layout inflater of the object supplied with the lookup.
 */
public final class ViewBinderFactory extends Lambda implements Function2 {
    public static final ViewBinderFactory INSTANCE = new ViewBinderFactory();

    public ViewBinderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.appcompat.app.e_2 activity = (androidx.appcompat.app.e_2) j_2.f((Scope) obj, "$this$viewBinder", (ParametersHolder) obj2, "<name for destructuring parameter 0>", androidx.appcompat.app.e_2.class, 0);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "activity.layoutInflater");
        return new FaqViewHolder(layoutInflater);
    }
}
