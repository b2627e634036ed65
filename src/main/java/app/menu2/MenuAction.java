/*
 * Actions for the menu view model, both singletons: Load fetches the menu on start, and Reload
 * fetches it with the reload flag set.
 */
package app.menu2;

import org.jetbrains.annotations.NotNull;

public abstract class MenuAction {
    private MenuAction() {
    }

    public static final class Load extends app.menu2.MenuAction {
        @NotNull
        public static final Load INSTANCE = new Load();

        private Load() {
        }
    }


    public static final class Reload extends app.menu2.MenuAction {
        @NotNull
        public static final Reload INSTANCE = new Reload();

        private Reload() {
        }
    }

}
