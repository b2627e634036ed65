/*
 * Puts the stored name into customer-name items. Each field whose type is 12 is rebuilt as a
 * CustomerNameItem holding this name and its old field type, and every other field is kept
 * unchanged in the new list.
 */
package app.menuitem.update;

import app.menu.item.FormState;
import app.menu.item.MenuListItem;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NamePrefixer extends OptionFormBase {

    @NotNull
    public final String name;

    private final class PrefixNameFunction extends kotlin.jvm.internal.Lambda<MenuListItem> implements kotlin.jvm.functions.Function1<MenuListItem, MenuListItem> {

        public PrefixNameFunction() {
            super(1);
        }

        @Override
        @NotNull
        public final MenuListItem invoke(@NotNull MenuListItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The cast assumes every type-12 field is a CustomerNameItem; any other class there
            // throws ClassCastException.
            MenuListItem.CustomerNameItem item = (MenuListItem.CustomerNameItem) it;
            return new MenuListItem.CustomerNameItem(name, item.fieldType);
        }
    }

    public NamePrefixer(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    @NotNull
    public final FormState transform(@NotNull FormState formState) {
        Intrinsics.checkNotNullParameter(formState, "formState");
        // filterAndMap keeps length and order, so the rebuilt item stays at the index of the one
        // it replaces.
        List items = filterAndMap(
                formState.fields,
                IsType12.instance,
                new PrefixNameFunction());
        return FormState.copyWithDefaults(
                formState,
                items,
                null,
                null,
                30);
    }
}
