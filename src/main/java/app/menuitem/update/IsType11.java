package app.menuitem.update;

import app.menu.item.MenuListItem;
import org.jetbrains.annotations.NotNull;
import wc.e_2;

/**
 * Predicate for list items whose type is 11. It holds no state, so one shared instance serves all
 * callers.
 */
public final class IsType11 extends v00.i_2 implements u00.l_2<MenuListItem, Boolean> {
    public static final IsType11 instance = new IsType11();

    public IsType11() {
        super(1);
    }

    @NotNull
    public final Boolean invoke(@NotNull MenuListItem it) {
        e_2.v(it, "it");
        return it.type == 11;
    }
}
