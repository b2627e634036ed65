/*
 * Base of the form-state transforms in this package and home of the helpers they share. Its own
 * transform returns the state unchanged, and subclasses override it. The helpers summarise a
 * group's selected options, build header and option rows from a menu option group, check a group's
 * choice limits against chosen quantities, and map chosen elements of a field list while keeping
 * its order.
 */
package app.menuitem.update;

import app.menu.item.FormState;
import app.menu.item.HeaderAppearance;
import app.menu.item.MenuListItem;
import app.menu.item.OptionTextFormatter;
import app.order.Amount;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.MenuOption;
import com.meldelia.levelup.core.model.ixletra.MenuOptionGroup;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class OptionFormBase {

    @NotNull
    public FormState transform(@NotNull FormState formState) {
        Intrinsics.checkNotNullParameter(formState, "formState");
        return formState;
    }

    /**
     * Options with a quantity above 0 are named in group order. A group Size whose Small and Large
     * have quantities 1 and 2 and whose Medium has none gives "Size: Small, Large".
     */
    @NotNull
    public final String formatGroupSummary(@NotNull MenuOptionGroup group,
                                           @NotNull Map<Long, Integer> optionQuantities) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(optionQuantities, "optionQuantities");
        List options = group.getOptions();
        ArrayList selectedOptions = new ArrayList();

        for (Object optionObj : options) {
            Integer quantity = optionQuantities.get(
                    ((MenuOption) optionObj).getId());
            if ((quantity != null ? quantity : 0) > 0) {
                selectedOptions.add(optionObj);
            }
        }

        ArrayList selectedOptionsList = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(selectedOptions, 10));
        for (Object selectedOption : selectedOptions) {
            selectedOptionsList.add(((MenuOption) selectedOption).getName());
        }

        // A limit of -1 means no truncation, so the "..." marker is never added.
        String selectedOptionsString = CollectionsKt.joinToString(selectedOptionsList, ", ", "", "", -1, "...", null);
        // The space is added only when something is selected, so a group with no selection gives
        // just "Size:".
        return group.getName() + ':' + (selectedOptionsString.length() > 0 ? " " : "") + selectedOptionsString;
    }

    /**
     * Builds a header row from the group's fields and the given title. A null maximum becomes
     * Long.MAX_VALUE, both in the stored maximum and in the range text from formatter.formatRange.
     */
    @NotNull
    public final MenuListItem createGroupState(
            @NotNull MenuOptionGroup group,
            boolean isExpandable,
            boolean hasNoOptions,
            @NotNull String title,
            @NotNull OptionTextFormatter formatter) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        // hasNoOptions true picks the first HeaderAppearance, built from the plain header
        // resources; false picks the one built from the error background, styles and colours.
        return new MenuListItem.GroupHeaderItem(
                group.getDefaultOptionIds(),
                group.getDescription(),
                group.getFreeChoices(),
                group.getId(),
                group.getMaximumChoices() != null ? group.getMaximumChoices().longValue() : Long.MAX_VALUE,
                group.getMinimumChoices(),
                group.getName(),
                title,
                formatter.formatRange(
                        group.getMinimumChoices(),
                        group.getMaximumChoices() != null ? group.getMaximumChoices() : Long.MAX_VALUE,
                        group.getFreeChoices()),
                isExpandable,
                hasNoOptions
                        ? new HeaderAppearance(
                        R.drawable.levelup_section_header_bg,
                        R.style.levelup_order_ahead_menu_item_option_group_description_appearance,
                        R.style.levelup_order_ahead_menu_item_option_group_name_appearance,
                        R.style.levelup_order_ahead_menu_item_option_group_subtitle_appearance,
                        R.color.levelup_order_ahead_option_group_default,
                        0, 0, 0)
                        : new HeaderAppearance(
                        R.drawable.levelup_order_ahead_option_group_error_background,
                        R.style.levelup_order_ahead_menu_item_option_group_description_appearance_error,
                        R.style.levelup_order_ahead_menu_item_option_group_name_appearance_error,
                        R.style.levelup_order_ahead_menu_item_option_group_subtitle_appearance_error,
                        R.color.levelup_order_ahead_option_group_drop_down_error,
                        R.color.levelup_order_ahead_menu_item_header_description_error,
                        R.color.levelup_order_ahead_menu_item_header_title_error,
                        R.color.levelup_order_ahead_menu_item_header_subtitle_error
                )
        );
    }

    /**
     * Builds one option row carrying the group id, option id, name, price amount with its text,
     * the chosen quantity and the option's maximum quantity.
     */
    @NotNull
    public final MenuListItem.OptionFieldItem createOptionItem(
            @NotNull MenuOption option,
            @NotNull MenuOptionGroup group,
            @NotNull OptionTextFormatter formatter,
            int quantity) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        List options = group.getOptions();
        boolean shouldFormatPrice;

        // Prices are only shown when at least one option in the group costs something.
        label:
        {
            // An empty list shows no prices. Otherwise the scan stops at the first option with a
            // positive amount, so one priced option makes every option in the group format its
            // price, including a price of 0.
            if (options instanceof Collection && options.isEmpty()) {
                shouldFormatPrice = false;
            } else {

                for (Object opt : options) {
                    if (((MenuOption) opt).getPriceAmount().getAmount() > 0L) {
                        shouldFormatPrice = true;
                        break label;
                    }
                }

                shouldFormatPrice = false;
            }
        }

        String priceText;
        if (shouldFormatPrice) {
            priceText = formatter.formatQuantity(
                    option.getPriceAmount().getAmount());
        } else {
            priceText = "";
        }

        int fieldType;
        // Select-one groups get 7. Otherwise an option whose maximum quantity is above 1 and below
        // Long.MAX_VALUE gets 6, so a maximum of 3 gives 6, while 1 or Long.MAX_VALUE gives 8.
        if (group.isSelectOne()) {
            fieldType = 7;
        } else {
            long maxQty = option.getMaximumQuantity();
            fieldType = (maxQty > 1L && maxQty < Long.MAX_VALUE)
                    ? 6
                    : 8;
        }

        return new MenuListItem.OptionFieldItem(
                group.getId(),
                option.getId(),
                option.getName(),
                new Amount(option.getPriceAmount().getAmount(), priceText),
                quantity,
                option.getMaximumQuantity(),
                option.getImageUrl(),
                "",
                fieldType
        );
    }

    /**
     * Sums the chosen quantities of the group's options, with missing entries counting 0, and
     * checks the sum against the limits. With minimum 1 and maximum 2, sums of 1 and 2 pass while
     * 0 and 3 fail; a null or Long.MAX_VALUE maximum leaves only the minimum check.
     */
    public final boolean hasEnoughChoices(
            @NotNull MenuOptionGroup optionGroup,
            @NotNull Map<Long, Integer> optionQuantities) {
        Intrinsics.checkNotNullParameter(optionGroup, "optionGroup");
        Intrinsics.checkNotNullParameter(optionQuantities, "optionQuantities");

        Iterable opts = optionGroup.getOptions();
        List quantities = new ArrayList(CollectionsKt.collectionSizeOrDefault(opts, 10));

        for (Object opt : opts) {
            Integer qty = optionQuantities.get(((MenuOption) opt).getId());
            quantities.add(qty != null ? qty : 0);
        }

        int selectedCount = CollectionsKt.sumOfInt(quantities);

        return selectedCount >= optionGroup.getMinimumChoices()
                && (optionGroup.getMaximumChoices() == null
                || optionGroup.getMaximumChoices() == Long.MAX_VALUE
                || (optionGroup.getMaximumChoices() != null
                && selectedCount <= (int) optionGroup.getMaximumChoices().longValue()));
    }

    /**
     * Returns a new list of the same length and order. Every element the predicate accepts is
     * replaced by transform's result, every other element is kept, and the input list is only
     * read.
     */
    @NotNull
    public final <T> List<T> filterAndMap(
            @NotNull List<? extends T> list,
            @NotNull Function1<? super T, Boolean> predicate,
            @NotNull Function1<? super T, ? extends T> transform) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");

        List<T> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<? extends T> iterator = list.iterator();

        while (iterator.hasNext()) {
            T element = iterator.next();
            T processed;
            if (predicate.invoke(element).booleanValue()) {
                processed = transform.invoke(element);
            } else {
                processed = element;
            }
            result.add(processed);
        }

        return result;
    }
}
