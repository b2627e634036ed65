/*
 * Computes a flag from the quantity stored in the helper's selectedOptions under groupId. It then
 * hands the state change to a NestedOptionSelectionTransform built from groupId, that flag, the
 * formatter and the helper, and returns what that produces.
 */
package app.menuitem.update;

import app.menu.item.FormState;
import app.menu.item.OptionTextFormatter;
import app.evdafen.IxleTraSelection;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NestedOptionSelector extends OptionFormBase {

    @NotNull
    public final OptionTextFormatter formatter;

    public final long groupId;

    public NestedOptionSelector(long groupId, @NotNull OptionTextFormatter formatter) {
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        this.groupId = groupId;
        this.formatter = formatter;
    }

    @Override
    @NotNull
    public final FormState transform(@NotNull FormState formState) {
        Intrinsics.checkNotNullParameter(formState, "formState");
        IxleTraSelection ixleTraSelection = formState.nestedOptionHelper;
        Intrinsics.checkNotNull(ixleTraSelection);

        Integer quantity = (Integer) ixleTraSelection.selectedOptions.get(groupId);
        // True when the map has no entry for groupId or holds 0 there; any other value, such as 2,
        // makes it false.
        boolean hasEnoughChoices = !(quantity != null
                && quantity != 0);

        return new NestedOptionSelectionTransform(groupId, hasEnoughChoices, formatter, ixleTraSelection)
                .transform(formState);
    }
}
