/*
 * Contract for publishing a list of shortcut types and for clearing all shortcuts.
 */
package app.shortcuts;

import java.util.List;

public interface ShortcutManager2 {

    void updateShortcuts(List<? extends ShortcutType> shortcuts);

    void removeShortcuts();

}
