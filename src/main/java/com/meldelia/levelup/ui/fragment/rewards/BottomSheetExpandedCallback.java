/*
 * Calls ModuleRegistry.initialize each time a Material bottom sheet reports STATE_EXPANDED and
 * ignores every other state and all sliding; equality is by class alone, so any two instances of
 * this callback compare equal.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.view.View;

import modules.ModuleRegistry;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Reflection;

public final class BottomSheetExpandedCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public final void onStateChanged(final View bottomSheet, final int newState) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            ModuleRegistry.initialize();
        }
    }

    @Override
    public final void onSlide(final View bottomSheet, final float slideOffset) {
        // Do nothing.
    }

    @Override
    public final boolean equals(final Object o) {
        // Null and objects of other classes are unequal; any instance of this class is equal.
        return o != null && kotlin.jvm.internal.Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(o.getClass()), Reflection.getOrCreateKotlinClass(BottomSheetExpandedCallback.class));
    }
}
