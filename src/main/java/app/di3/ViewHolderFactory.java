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
        l20.b_2 scope = (l20.b_2) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        // Inflater and parent come from the passed parameters, and each call builds a new holder.
        LayoutInflater layoutInflater = (LayoutInflater) androidx.activity.j_2.f(scope, "$this$viewBinder", parametersHolder, "<name for destructuring parameter 0>", LayoutInflater.class, 1);
        ViewGroup viewGroup = (ViewGroup) parametersHolder.a(2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewGroup.class));
        return new DiagnosticMenuViewHolder(layoutInflater, viewGroup);
    }
}
