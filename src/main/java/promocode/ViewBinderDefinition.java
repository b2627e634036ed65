package promocode;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.j_2;

import app.promocode.ui.PromoCodeViewHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Expects a LayoutInflater and a ViewGroup among the definition parameters and builds a new
 * PromoCodeViewHolder on every call. It is registered as BaseViewHolder under viewBinderQualifier.
 */
public final class ViewBinderDefinition extends Lambda implements Function2 {
    public static final ViewBinderDefinition INSTANCE = new ViewBinderDefinition();

    @Override
    public final Object invoke(Object o, Object o1) {
        l20.b_2 scope = (l20.b_2) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        LayoutInflater inflater = (LayoutInflater) j_2.f(scope, "$this$viewBinder", parametersHolder,
                "<name for destructuring parameter 0>", LayoutInflater.class, 1);
        ViewGroup group = (ViewGroup) parametersHolder.a(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        return new PromoCodeViewHolder(inflater, group);
    }

    public ViewBinderDefinition() {
        super(2);
    }
}
