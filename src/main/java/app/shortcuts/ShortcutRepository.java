/*
 * Holds the shortcut manager, which is rejected if null, alongside a nested shortcut-state type
 * whose only shown state is an idle singleton.
 */
package app.shortcuts;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutRepository {

    public static abstract class ShortcutState {
        public static final class IdleShortcutState extends ShortcutState {
            public static final IdleShortcutState INSTANCE = new IdleShortcutState();
        }
    }

    public final ShortcutManager2 shortcutManager;
    public ShortcutRepository(ShortcutManager2 shortcutManager) {
        Intrinsics.checkNotNullParameter(shortcutManager, "shortcutManager");
        this.shortcutManager = shortcutManager;
    }

}
