/*
 * Closed set of three shortcut kinds, each used through its single shared instance.
 * AppShortcutManager matches on those instances and throws for anything else.
 */
package app.shortcuts;

public abstract class ShortcutType {

    public static final class OrderShortcut extends ShortcutType {
        public static final OrderShortcut INSTANCE = new OrderShortcut();
    }

    public static final class CodeShortcut extends ShortcutType {
        public static final CodeShortcut INSTANCE = new CodeShortcut();
    }

    public static final class WebViewMenuShortcut extends ShortcutType {
        public static final WebViewMenuShortcut INSTANCE = new WebViewMenuShortcut();
    }

}
