/*
 * Writes the stored text into instruction items. Each field whose type is 11 is rebuilt as an
 * InstructionsItem holding this text, and all other fields keep their place unchanged in the new
 * list.
 */
package app.menuitem.update;

import app.menu.item.FormState;
import app.menu.item.MenuListItem;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TextApplier extends OptionFormBase {

    @NotNull
    public final String text;

    public TextApplier(@NotNull String text) {
        this.text = text;
    }

    private final class TextApplyFunction extends kotlin.jvm.internal.Lambda<MenuListItem> implements kotlin.jvm.functions.Function1<MenuListItem, MenuListItem> {
        public TextApplyFunction() {
            super(1);
        }

        @Override
        @NotNull
        public final MenuListItem invoke(@NotNull MenuListItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The cast assumes every type-11 field is an InstructionsItem; any other class there
            // throws ClassCastException.
            MenuListItem.InstructionsItem originalInstructions =
                    (MenuListItem.InstructionsItem) it;
            String res = TextApplier.this.text;
            // Only the text changes; the character limit and field type are copied from the item
            // being replaced.
            int charLimit = originalInstructions.charLimit;
            int fieldType = originalInstructions.fieldType;

            Intrinsics.checkNotNullParameter(res, "text");
            return new MenuListItem.InstructionsItem(res, charLimit, fieldType);
        }
    }

    @Override
    @NotNull
    public final FormState transform(@NotNull FormState formState) {
        Intrinsics.checkNotNullParameter(formState, "formState");
        List list = formState.fields;
        List newList = filterAndMap(list, IsType11.instance, new TextApplyFunction());
        return FormState.copyWithDefaults(formState, newList, null, null, 30);
    }
}
