package app.ui.compose;

import e2.d_2;
import app.frameclock.g_2;
import app.frameclock.y1_2;
import w.k_2;

public interface ValueStateFactory {
    /**
     * Returns a y1_2 of d_2, built from source using composer and flags.
     */
    y1_2<d_2> createState(k_2 source, g_2 composer, int flags);
}
