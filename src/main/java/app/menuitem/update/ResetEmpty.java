package app.menuitem.update;

import app.menu.item.DisplayState;
import app.menu.item.FormState;
import org.jetbrains.annotations.NotNull;
import wc.e_2;

/**
 * Sets the display state to Dismissed and passes the fields as null. ResetStatus uses Hidden
 * instead.
 */
public final class ResetEmpty extends OptionFormBase {

    @Override
    @NotNull
    public final FormState transform(@NotNull FormState formState) {
        e_2.v(formState, "formState");
        return FormState.copyWithDefaults(
                formState,
                null,
                null,
                DisplayState.Dismissed.instance,
                15);
    }
}
