/*
 * Function that returns the fragment's root view on each call; requireView throws
 * IllegalStateException whenever the fragment has no view, such as before its view is created or
 * after it is destroyed.
 */
package app.showcase.di2;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class RequireViewGetter extends Lambda implements Function0 {
    public final Fragment fragment;
    public RequireViewGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        View current = fragment.requireView();
        Intrinsics.checkNotNullExpressionValue(current, "fragment.requireView()");
        return current;
    }
}
