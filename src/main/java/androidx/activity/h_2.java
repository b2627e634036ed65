package androidx.activity;

import androidx.lifecycle.n_2;

/**
 * Adds access to the back-press dispatcher on top of n_2.
 */
public interface h_2 extends n_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
