package app.phoneverification.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import app.verifyphone2.PhoneCodeViewHolder;

public final class PhoneVerifyBinderFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final PhoneVerifyBinderFactory INSTANCE = new PhoneVerifyBinderFactory();

    public PhoneVerifyBinderFactory() {
        super(2);
    }

    /**
     * Builds a new PhoneCodeViewHolder on every call from the inflater and the parent group the
     * caller passes.
     */
    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 scope = (l20.b_2) receiver;
        i20.a_2 parametersHolder = (i20.a_2) params;
        // Checks both receivers and reads the inflater at index 1
        LayoutInflater inflater = (LayoutInflater) androidx.activity.j_2.f(scope, "$this$viewBinder", parametersHolder,
                "<name for destructuring parameter 0>", LayoutInflater.class, 1);
        // The ViewGroup is read at index 2, after the inflater at index 1. Callers must pass them
        // in that order or the casts fail.
        ViewGroup group = (ViewGroup) parametersHolder.a(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        return new PhoneCodeViewHolder(inflater, group);
    }
}
