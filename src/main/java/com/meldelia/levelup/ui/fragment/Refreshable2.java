/*
 * Declares a single no-argument refresh callback for implementers to handle.
 */
package com.meldelia.levelup.ui.fragment;

public interface Refreshable2 {
    void refresh();
}
