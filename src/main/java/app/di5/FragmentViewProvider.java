/*
 * Supplies a fragment's root view lazily: requireView runs only when invoke is called, so it
 * throws IllegalStateException if the fragment has no view at that moment.
 */
package app.di5;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        View view = this.fragment.requireView();

        return view;
    }
}
