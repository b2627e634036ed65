/*
 * Builds the PhoneCodeViewHolder that VerifyPhoneModule registers as a BaseViewHolder under
 * verifyCodeViewBinderQualifier. Parameters are read by position: index 1 is the LayoutInflater
 * and index 2 the parent ViewGroup. Index 0 is not read, but callers must still fill it so the
 * other two stay in their places.
 */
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

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) params;
        // Checks both receivers and reads the inflater at index 1
        LayoutInflater inflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        // This is the parent for the inflated view; the cast fails if the caller passes something
        // other than a ViewGroup at index 2.
        ViewGroup group = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        return new PhoneCodeViewHolder(inflater, group);
    }
}
