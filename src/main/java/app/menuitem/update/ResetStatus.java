/*
 * Returns a copy of the form state, made by FormState.copyWithDefaults, with DisplayState.Hidden
 * as its display state and no replacement field list.
 */
package app.menuitem.update;

import app.menu.item.DisplayState;
import app.menu.item.FormState;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ResetStatus extends OptionFormBase {

    @Override
    @NotNull
    public final FormState transform(@NotNull FormState formState) {
        Intrinsics.checkNotNullParameter(formState, "formState");
        return FormState.copyWithDefaults(
                formState,
                null,
                null,
                DisplayState.Hidden.instance,
                15);
    }
}
