/*
 * Koin factory body registered by FaqModule under viewHolderQualifier. It reads an
 * AppCompatActivity at parameter 0 and builds a FaqViewHolder from that activity's layout
 * inflater. No parent view is passed, unlike the contact view holder built in FaqBinderFactory.
 */
package faq.di;

import android.view.LayoutInflater;


import app.ui.faq.FaqViewHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class ViewBinderFactory extends Lambda implements Function2 {
    public static final ViewBinderFactory INSTANCE = new ViewBinderFactory();

    public ViewBinderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) ((DefinitionParameters) obj2).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(androidx.appcompat.app.AppCompatActivity.class));
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "activity.layoutInflater");
        return new FaqViewHolder(layoutInflater);
    }
}
