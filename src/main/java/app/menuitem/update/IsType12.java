package app.menuitem.update;

import app.menu.item.MenuListItem;
import org.jetbrains.annotations.NotNull;
import wc.e_2;

/**
 * Predicate for list items whose type is 12. It holds no state, so one shared instance serves all
 * callers.
 */
public final class IsType12 extends v00.i_2 implements u00.l_2<MenuListItem, Boolean> {
    public static final IsType12 instance = new IsType12();

    public IsType12() {
        super(1);
    }

    @NotNull
    public final Boolean invoke(@NotNull MenuListItem it) {
        e_2.v(it, "it");
        return it.type == 12;
    }
}
