/*
 * A one-method contract that lets callers ask an implementer to refresh.
 */
package com.meldelia.levelup.ui.fragment;

public interface Refreshable {
    void refresh();
}
