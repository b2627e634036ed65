package app.showcase.di2;

import android.view.View;

import androidx.fragment.app.Fragment;

import u00.Function0;

import v00.Lambda;

import wc.e_2;

/**
 * Fetches the view only when invoked. requireView throws if the fragment has no view yet or its
 * view was destroyed.
 */
public final class RequireViewGetter extends Lambda implements Function0 {
    public final Fragment fragment;
    public RequireViewGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        View current = fragment.requireView();
        e_2.u(current, "fragment.requireView()");
        return current;
    }
}
