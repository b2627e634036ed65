/*
 * Shared ActionListener that ignores every action, used wherever a holder or renderer needs a
 * listener but handles nothing.
 */
package ui.feed;

import androidx.annotation.NonNull;

public final class NoOpActionListener implements ActionListener {
    @NonNull
    public static final NoOpActionListener INSTANCE = new NoOpActionListener();

    @Override
    public final void onAction(@NonNull ItemAction itemAction) {}

    NoOpActionListener() {}
}
