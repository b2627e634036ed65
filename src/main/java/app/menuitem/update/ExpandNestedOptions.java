/*
 * Expands the rest of one option group inside an already expanded list. transform reads the
 * nested-option helper from the form state and finds the group whose id equals groupId. It builds
 * an option row, with the quantity already chosen, for each option after the sixth. It then
 * splices those rows into a copy of the fields where that group's show-more item stood, and throws
 * an Error when no group matches.
 */
package app.menuitem.update;

import app.menu.item.FormState;
import app.menu.item.MenuListItem;
import app.menu.item.OptionTextFormatter;
import app.evdafen.IxleTraSelection;
import com.meldelia.levelup.core.model.ixletra.MenuOption;
import com.meldelia.levelup.core.model.ixletra.MenuOptionGroup;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandNestedOptions extends OptionFormBase {

    @NotNull
    public final OptionTextFormatter formatter;

    /**
     * Filled from the form state at the start of every transform call and read back while rows are
     * built; it stays null until transform first runs.
     */
    public IxleTraSelection nestedOptionHelper;

    /**
     * Must equal both the id of a nested option group and the optionGroupId of a show-more item
     * already in the fields.
     */
    public final long groupId;

    public ExpandNestedOptions(long groupId, @NotNull OptionTextFormatter formatter) {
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
        this.nestedOptionHelper = ixleTraSelection;

        List fields = formState.fields;
        List modifiedFields = CollectionsKt.toMutableList(fields);

        MenuOptionGroup optionGroup = null;
        if (ixleTraSelection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nestedOptionHelper");
            throw null;
        }

        Iterable<MenuOptionGroup> optionGroups = ixleTraSelection.getOptionGroups();
        Intrinsics.checkNotNullExpressionValue(optionGroups, "nestedOptionHelper.nestedOptionGroups");

        // The first group with a matching id is taken; if none matches, optionGroup stays null and
        // the method ends in the Error branch.
        for (MenuOptionGroup nestedOptionGroups : optionGroups) {
            if (nestedOptionGroups.getId() == groupId) {
                optionGroup = nestedOptionGroups;
                break;
            }
        }

        MenuOptionGroup group = (MenuOptionGroup) optionGroup;
        if (group != null) {
            // The first six options are already listed; insert the rest in place of the show-more item.
            List optionGroups2 = group.getOptions().subList(6, group.getOptions().size());
            ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(optionGroups2, 10));

            Iterator optionIterator = optionGroups2.iterator();

            while (optionIterator.hasNext()) {
                Object optionGroup2 = optionIterator.next();
                MenuOption menuOption = (MenuOption) optionGroup2;
                OptionTextFormatter formatter2 = this.formatter;
                IxleTraSelection ixleTraSelection2;
                if (this.nestedOptionHelper != null) {
                    ixleTraSelection2 = this.nestedOptionHelper;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("nestedOptionHelper");
                    throw null;
                }

                // Quantities are keyed by option id and a missing entry counts as 0. For a
                // nine-option group where only the eighth option has quantity 2, the loop yields
                // three rows with quantities 0, 2 and 0.
                Integer quantity = (Integer) ixleTraSelection2
                        .selectedOptions.get(menuOption.getId());
                options.add(
                        this.createOptionItem(menuOption,
                                group,
                                formatter2,
                                quantity != null ? quantity : 0));
            }

            // idx counts the fields passed before the first show-more item tied to this group, and
            // is set to -1 when the list runs out first.
            Iterator menuListItem2 = modifiedFields.iterator();
            int idx = 0;
            while (true) {
                if (!menuListItem2.hasNext()) {
                    idx = -1;
                    break;
                }
                Object mod = menuListItem2.next();
                if (mod instanceof MenuListItem.ShowMoreItem
                        && ((MenuListItem.ShowMoreItem) mod).optionGroupId == this.groupId) {
                    break;
                } else {
                    idx++;
                }
            }

            // Removing before inserting gives the new rows the show-more item's index: with that
            // item at index 8 and three extra options, the rows land at 8, 9 and 10 and later
            // fields move down.
            modifiedFields.remove(idx);
            modifiedFields.addAll(idx, options);
            return FormState.copyWithDefaults(formState, modifiedFields, null, null, 30);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Unable to find group id ");
            stringBuilder.append(this.groupId);
            stringBuilder.append(" in nested option groups");
            throw new Error(stringBuilder.toString());
        }
    }
}
