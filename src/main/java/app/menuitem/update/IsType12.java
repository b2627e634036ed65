/*
 * Predicate that accepts form items whose type field equals 12, kept as one shared instance and
 * passed to filterAndMap by NamePrefixer.
 */
package app.menuitem.update;

import app.menu.item.MenuListItem;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class IsType12 extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<MenuListItem, Boolean> {
    public static final IsType12 instance = new IsType12();

    public IsType12() {
        super(1);
    }

    @NotNull
    public final Boolean invoke(@NotNull MenuListItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.type == 12;
    }
}
