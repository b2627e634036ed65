/*
 * Builds the PhoneNumberViewHolder that VerifyPhoneSecondModule registers as a BaseViewHolder
 * under verifyPhoneViewBinderQualifier. Four positional parameters are read: index 1 is the
 * inflater, index 2 the parent group, index 3 a Boolean and index 4 an Integer. Index 0 is skipped
 * but must still be present so the rest keep their places.
 */
package app.phoneverification.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import app.verifyphone2.PhoneNumberViewHolder;

public final class ViewBinderWithOptionsFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final ViewBinderWithOptionsFactory INSTANCE = new ViewBinderWithOptionsFactory();

    public ViewBinderWithOptionsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) params;
        // Checks both receivers and reads the inflater at index 1
        LayoutInflater inflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        // The cast fails if something other than a ViewGroup sits at index 2.
        ViewGroup group = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        // Unboxing the Boolean throws NullPointerException if the element at index 3 is null.
        boolean booleanValue = (Boolean) parametersHolder.elementAt(3, Reflection.getOrCreateKotlinClass(Boolean.class));
        // The value is read as Number and converted with intValue, so a null element at index 4
        // throws NullPointerException here.
        int intValue = ((Number) parametersHolder.elementAt(4, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        return new PhoneNumberViewHolder(inflater, group, booleanValue, intValue);
    }
}
