/*
 * Value types for a menu flow: MenuAction carries the Menu to act on, and MenuResult carries the
 * categories to hide. Both compare and hash by their single field, so two instances with equal
 * contents are equal.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.MenuCategory;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MenuEvents {
    public static final class MenuAction {
        public final Menu menu;

        public MenuAction(Menu menu) {
            // The menu must be non-null; hashCode relies on it.
            Intrinsics.checkNotNullParameter(menu, "menu");
            this.menu = menu;
        }
        @Override
        public final String toString() {
            return new StringBuilder("Action(menu=").append(this.menu).append(')').toString();
        }
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MenuAction)) {
                return false;
            }
            MenuAction other = (MenuAction) o;
            if (!Intrinsics.areEqual(this.menu, other.menu)) {
                return false;
            }
            return true;
        }
        @Override
        public final int hashCode() {
            return this.menu.hashCode();
        }
    }

    public static final class MenuResult {

        /**
         * Never null: the constructor rejects null, and the no-argument form uses an empty list,
         * so a default result hides no categories.
         */
        public final List<MenuCategory> hiddenCategories;

        public MenuResult() {
            // Delegates with Kotlin's shared empty list, so new MenuResult() has no hidden
            // categories and equals a MenuResult built from any other empty list, by List
            // equality.
            this(EmptyList.INSTANCE);
        }
        @Override
        public final String toString() {
            return new StringBuilder("Result(hiddenCategories=").append(this.hiddenCategories).append(')').toString();
        }
        public MenuResult(List<MenuCategory> hiddenCategories) {
            Intrinsics.checkNotNullParameter(hiddenCategories, "hiddenCategories");
            this.hiddenCategories = hiddenCategories;
        }
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MenuResult)) {
                return false;
            }
            MenuResult other = (MenuResult) o;
            if (!Intrinsics.areEqual(this.hiddenCategories, other.hiddenCategories)) {
                return false;
            }
            return true;
        }
        @Override
        public final int hashCode() {
            return this.hiddenCategories.hashCode();
        }
    }
}
