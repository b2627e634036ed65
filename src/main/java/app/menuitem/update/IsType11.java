/*
 * Predicate that accepts form items whose type field equals 11, kept as one shared instance and
 * passed to filterAndMap by TextApplier.
 */
package app.menuitem.update;

import app.menu.item.MenuListItem;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class IsType11 extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<MenuListItem, Boolean> {
    public static final IsType11 instance = new IsType11();

    public IsType11() {
        super(1);
    }

    @NotNull
    public final Boolean invoke(@NotNull MenuListItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.type == 11;
    }
}
