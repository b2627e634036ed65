package ui.feed;

import androidx.annotation.NonNull;

/**
 * Listener for handling actions on items in the feed.
 */
public interface ActionListener {
    /**
     * Execute an action specified by the given item.
     *
     * @param action the action to perform.
     */
    void onAction(@NonNull ItemAction action);
}
