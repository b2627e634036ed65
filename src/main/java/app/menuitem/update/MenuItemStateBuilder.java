/*
 * Turns a menu item's data into the rows of its detail form and the state around them. transform
 * prices the item from the option quantities. It then adds rows in a fixed order: photo, an
 * availability header when the item is unavailable, description, option groups, optional customer
 * name and instructions rows, and last the quantity counter. addOptionGroups adds one group's
 * rows, then calls itself for the groups nested under that group's selected options. Both methods
 * read the selection map held by the nested option helper.
 */
package app.menuitem.update;

import androidx.annotation.NonNull;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.core.model.ixletra.MenuOption;
import com.meldelia.levelup.core.model.ixletra.MenuOptionGroup;

import text.TextStyle;
import app.menu.item.HeaderAppearance;
import app.menu.item.DisplayState;
import app.menu.item.FormState;
import app.menu.item.MenuItemData;
import app.menu.item.MenuListItem;
import app.menu.item.OptionTextFormatter;
import menu.MenuContext;
import app.order.Amount;
import app.evdafen.IxleTraSelection;
import text.TextResource;

import kotlin.Unit;

import menu2.MenuSettings;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the FormState of a menu item from its MenuItemData.
 */
public final class MenuItemStateBuilder extends OptionFormBase {

    @NonNull
    public final MenuSettings configuration;

    @NonNull
    public final OptionTextFormatter formatter;

    @NonNull
    public final MenuItemData menuItemData;

    @NonNull
    public final MenuItem menuItem;

    @NonNull
    public final IxleTraSelection nestedOptionHelper;

    /**
     * Same map object as the helper's selectedOptions, so selections made through the helper show
     * up here; it maps option ids to quantities, and an absent id counts as quantity 0.
     */
    @NonNull
    public final HashMap<Long, Integer> selectedOptionQuantities;

    /**
     * @param menuConfiguration the menu configuration
     * @param menuItemData the menu item data
     * @param formatter the formatter
     */
    public MenuItemStateBuilder(
            @NonNull final MenuSettings menuConfiguration,
            @NonNull final MenuItemData menuItemData,
            @NonNull final OptionTextFormatter formatter) {
        super();
        configuration = menuConfiguration;
        this.menuItemData = menuItemData;
        this.formatter = formatter;
        menuItem = menuItemData.getMenuItem();
        nestedOptionHelper = menuItemData.getNestedOptionSelectionHelper();
        selectedOptionQuantities = nestedOptionHelper.selectedOptions;
    }

    /**
     * @param formState the formState to update
     * @return the form state built from the current menu item data
     */
    @Override
    @NonNull
    public final FormState transform(@NonNull final FormState formState) {
        final MenuItem menuItem2 = menuItem;
        final int itemQuantity = menuItemData.getQuantity();
        final Map<Long, Integer> integers = selectedOptionQuantities;
        // Groups for pricing come from a MenuContext over the item, while the rows further down
        // use the groups of the helper's menu item.
        final MenuContext groupFinder = new MenuContext(menuItem2);
        final List<Integer> list = new ArrayList<>();
        for (final MenuOptionGroup menuOptionGroup : groupFinder.getOptionGroups()) {
            final Iterable<MenuOption> options = menuOptionGroup.getOptions();
            final int groupFreeChoices = (int) menuOptionGroup.getFreeChoices();
            final List<MenuOption> selectedOptions = new ArrayList<>();
            for (final MenuOption menuOption : options) {
                final Integer optionQuantity = integers.get(menuOption.getId());
                // A null or zero quantity leaves the option out, so it neither uses up a free
                // choice nor adds to the price.
                if ((optionQuantity != null ? optionQuantity : 0) > 0) {
                    selectedOptions.add(menuOption);
                }
            }
            int groupPrice = 0;
            int selectedFreeChoices = 0;
            for (final MenuOption selectedOption : selectedOptions) {
                final int optionPrice;
                if (groupFreeChoices > selectedFreeChoices) {
                    // The first selected options, up to the group's free choices, cost nothing.
                    selectedFreeChoices++;
                    optionPrice = 0;
                } else {
                    // Past the free choices an option costs its quantity times its unit price; an
                    // option taken as a free choice costs nothing whatever its quantity, and free
                    // choices go to options in the group's order.
                    final Integer optionQuantity = integers.get(selectedOption.getId());
                    optionPrice = (optionQuantity != null ? optionQuantity : 0)
                            * (int) selectedOption.getPriceAmount().getAmount();
                }
                groupPrice += optionPrice;
            }
            list.add(groupPrice);
        }
        int selectedOptionPrice = 0;
        for (final Integer groupPrice : list) {
            selectedOptionPrice += groupPrice;
        }
        // For example, base price 500, one group with one free choice, A selected with quantity 2
        // at 100, then B with quantity 1 at 50: A is free and B adds 50, so with item quantity 2
        // the price is (500 + 50) * 2 = 1100.
        final long price = (menuItem2.getPriceAmount().getAmount() + selectedOptionPrice) * itemQuantity;
        final long amount = new MonetaryValue(price).getAmount();
        final ArrayList<MenuListItem> list2 = new ArrayList<>();
        final String imageUrl = menuItem.getImageUrl();
        list2.add(new MenuListItem.PhotoItem(imageUrl));
        if (!this.menuItemData.isAvailable()) {
            list2.add(new MenuListItem.AvailabilityHeaderItem(false, 1, null));
        }
        // The description row's price text is made by the formatter from the same quantity and
        // selections, apart from the price computed above.
        final MenuListItem.DescriptionItem menuListItem = new MenuListItem.DescriptionItem(
                this.menuItem.getDescription(),
                this.formatter.formatItemPrice(
                        this.menuItem,
                        this.menuItemData.getQuantity(),
                        this.menuItemData.getNestedOptionSelectionHelper().selectedOptions,
                        this.menuItemData.getNestedOptionSelectionHelper().getMenuItemOptions()
                ));
        list2.add(menuListItem);
        // Rows follow the order of the helper's menu item groups, and the index marks the first of
        // them.
        final List<MenuOptionGroup> optionGroups = this.menuItemData.getNestedOptionSelectionHelper().getMenuItem().getOptionGroups();
        final List<Unit> list4 = new ArrayList<>();
        int index = 0;
        for (final MenuOptionGroup optionGroup : optionGroups) {
            // Only the first group lists its options.
            addOptionGroups(list2, optionGroup, index == 0, this.selectedOptionQuantities);
            list4.add(Unit.INSTANCE);
            index++;
        }

        if (this.configuration.menuCustomerNameEnabled) {
            final String recipientName = this.menuItemData.getRecipientName();
            final MenuListItem.CustomerNameItem menuListItem2 =
                    new MenuListItem.CustomerNameItem(recipientName == null ? "" : recipientName, 0, 2, null);
            list2.add(menuListItem2);
        }
        if (this.menuItemData.getMenuItem().allowsSpecialInstructions()) {
            // The instructions row carries the current instructions together with the item's
            // character limit.
            final MenuListItem.InstructionsItem menuListItem3 = new MenuListItem.InstructionsItem(this.menuItemData.getInstructions(), this.menuItem.getSpecialInstructionsCharacterLimit());
            list2.add(menuListItem3);
        }
        final int quantity = this.menuItemData.getQuantity();
        final java.lang.Integer minimumQuantity = this.menuItem.getMinimumQuantity();
        final java.lang.Integer maximumQuantity = this.menuItem.getMaximumQuantity();
        final boolean showCalories = this.configuration.menuShowBaseCalories || this.configuration.menuShowCalculatedCalories;
        TextResource counterLabel = null;
        // The label uses the range format when both bounds are set, otherwise the format for
        // whichever single bound is set; with neither bound it stays null.
        if (minimumQuantity != null && maximumQuantity != null) {
            final Object[] formatArgs = new Object[] { minimumQuantity, maximumQuantity };
            final TextStyle instance = TextStyle.DEFAULT;
            final Integer formatRes = Integer.valueOf(R.string.levelup_menu_item_counter_range_format);
            final List<Object> argList = Arrays.asList(formatArgs);
            counterLabel = new TextResource(null, null, formatRes, argList, instance, 3);
        } else if (minimumQuantity != null) {
            final Object[] formatArgs = new Object[] { minimumQuantity };
            final TextStyle instance2 = TextStyle.DEFAULT;
            final Integer formatRes = Integer.valueOf(R.string.levelup_menu_item_counter_min_format);
            final List<Object> argList = Arrays.asList(formatArgs);
            counterLabel = new TextResource(null, null, formatRes, argList, instance2, 3);
        } else if (maximumQuantity != null) {
            final Object[] formatArgs = new Object[] { maximumQuantity };
            final TextStyle instance3 = TextStyle.DEFAULT;
            final Integer formatRes = Integer.valueOf(R.string.levelup_menu_item_counter_max_format);
            final List<Object> argList = Arrays.asList(formatArgs);
            counterLabel = new TextResource(null, null, formatRes, argList, instance3, 3);
        }
        final int minimum = (minimumQuantity != null) ? minimumQuantity : 0;
        // Counter styling is normal only for minimum <= quantity <= maximum. A missing minimum
        // counts as 0 and a missing maximum as Integer.MAX_VALUE.
        final boolean withinRange = quantity <= ((maximumQuantity != null) ? maximumQuantity : Integer.MAX_VALUE) && minimum <= quantity;
        // Out of range, the error variant swaps the background, text styles and colours; in range,
        // the last three colour values are 0.
        final HeaderAppearance itemCountCounterAppearance = withinRange ? new HeaderAppearance(
                R.drawable.levelup_section_header_bg,
                R.style.levelup_order_ahead_menu_item_option_group_description_appearance,
                R.style.levelup_order_ahead_menu_item_option_group_name_appearance,
                R.style.levelup_order_ahead_menu_item_option_group_subtitle_appearance,
                R.color.levelup_order_ahead_option_group_default,
                0,
                0,
                0) :
        new HeaderAppearance(
                R.drawable.levelup_order_ahead_option_group_error_background, R.style.levelup_order_ahead_menu_item_option_group_description_appearance_error,
                R.style.levelup_order_ahead_menu_item_option_group_name_appearance_error,
                R.style.levelup_order_ahead_menu_item_option_group_subtitle_appearance_error,
                R.color.levelup_order_ahead_option_group_drop_down_error,
                R.color.levelup_order_ahead_menu_item_header_description_error,
                R.color.levelup_order_ahead_menu_item_header_title_error,
                R.color.levelup_order_ahead_menu_item_header_subtitle_error);
        list2.add(new MenuListItem.CounterItem(quantity, counterLabel, itemCountCounterAppearance, showCalories));
        final String name = this.menuItem.getName();
        final IxleTraSelection nestedOptionHelper = this.nestedOptionHelper;
        // The total pairs the computed amount with the text the formatter makes for it.
        final String formatQuantity = this.formatter.formatQuantity(amount);
        final Amount totalAmount = new Amount(amount, formatQuantity);
        final Integer minimumQuantity2 = this.menuItem.getMinimumQuantity();
        // Here a missing minimum counts as 1, not 0 as for the counter styling, so a quantity of 0
        // with no minimum keeps the normal counter style yet gives an error display state.
        final int min = (minimumQuantity2 != null) ? minimumQuantity2 : 1;
        final Integer maximumQuantity2 = this.menuItem.getMaximumQuantity();
        final int max = (maximumQuantity2 != null) ? maximumQuantity2 : Integer.MAX_VALUE;
        final int quantity2 = this.menuItemData.getQuantity();
        // The error index is list2.size() - 1, the position of the counter row, because that row
        // was the last one added.
        final DisplayState displayState = (min <= quantity2 && quantity2 <= max)
                ? DisplayState.Closed.INSTANCE
                : new DisplayState.Error(list2.size() - 1);
        // The rows, helper, item name, total and display state built above are passed to copy to
        // make the returned form state.
        return formState.copy(list2, nestedOptionHelper, name, totalAmount, displayState);
    }

    /**
     * @param menuItems the item list
     * @param group the MenuOptionGroup
     * @param expanded whether the group's options are added to the list
     * @param selectedIdsAndToQuantities the selected option ids mapped to their quantities
     */
    public final void addOptionGroups(
            @NonNull final ArrayList<MenuListItem> menuItems,
            @NonNull final MenuOptionGroup group,
            final boolean expanded,
            @NonNull final Map<Long, Integer> selectedIdsAndToQuantities) {
        // A hidden group adds nothing, not even the groups nested under its selected options.
        if (!group.isHidden()) {
            // The header row carries whether the group has enough choices and a summary of its
            // selections, both worked out from the quantities map.
            menuItems.add(
                    createGroupState(
                            group,
                            expanded,
                            hasEnoughChoices(group, selectedIdsAndToQuantities),
                            formatGroupSummary(group, selectedIdsAndToQuantities),
                            formatter));

            if (expanded) {

                final Iterable<MenuOption> options = group.getOptions();

                final Collection<MenuOption> filteredOptions = new ArrayList<MenuOption>();
                for (final MenuOption menuOption : options) {
                    // Hidden options get no row; every other option gets one row with its
                    // quantity, 0 when its id is absent from the map.
                    if (!menuOption.isHidden()) {
                        filteredOptions.add(menuOption);
                    }
                }
                final List<MenuOption> options2 = (List<MenuOption>) filteredOptions;
                final Collection<MenuListItem> menuListOptions = new ArrayList<MenuListItem>(options2.size());

                for (final MenuOption menuOption : filteredOptions) {
                    final Integer quantity = selectedIdsAndToQuantities.get(menuOption.getId());
                    menuListOptions.add(createOptionItem(menuOption, group, formatter, ((quantity != null) ? quantity : 0)));
                }
                menuItems.addAll(menuListOptions);
            }

            // Collects the groups nested under the selected options, following selected groups downwards.
            final Collection<MenuOption> selectedOptions = new ArrayList<MenuOption>();
            for (final MenuOption menuOption : group.getOptions()) {
                // Selection here is asked of the helper by option id, not read from the quantities
                // map.
                if (nestedOptionHelper.isOptionSelected(menuOption.getId())) {
                    selectedOptions.add(menuOption);
                }
            }
            final List<List<MenuOptionGroup>> groupList = new ArrayList<List<MenuOptionGroup>>(selectedOptions.size());
            for (final MenuOption option : selectedOptions) {
                final List<MenuOptionGroup> list = new ArrayList<>();
                // pop takes from the head and addAll appends to the tail, so options are visited
                // breadth first; every group met is collected, but only options of groups whose
                // own id the helper reports as selected are queued further.
                final ArrayDeque<MenuOption> queue = new ArrayDeque<>(Collections.singletonList(option));
                while (!queue.isEmpty()) {
                    List<MenuOptionGroup> optionGroups = queue.pop().getOptionGroups();
                    // An option without groups may return null, which is handled as an empty list.
                    if (optionGroups == null) {
                        optionGroups = Collections.emptyList();
                    }
                    list.addAll(optionGroups);
                    final Collection<MenuOptionGroup> selectedGroups = new ArrayList<MenuOptionGroup>();
                    for (final MenuOptionGroup optionGroup : optionGroups) {
                        if (nestedOptionHelper.isOptionSelected(optionGroup.getId())) {
                            selectedGroups.add(optionGroup);
                        }
                    }
                    final Collection<MenuOption> nestedOptions = new ArrayList<MenuOption>();
                    for (final MenuOptionGroup optionGroup : selectedGroups) {
                        nestedOptions.addAll(optionGroup.getOptions());
                    }
                    queue.addAll(nestedOptions);
                }
                groupList.add(list);
            }

            final List<MenuOptionGroup> nestedGroups = new ArrayList<>();
            for (final List<MenuOptionGroup> groups : groupList) {
                nestedGroups.addAll(groups);
            }
            final Collection<Unit> units = new ArrayList<Unit>(nestedGroups.size());
            for (final MenuOptionGroup nestedGroup : nestedGroups) {
                // Nested groups are always added collapsed, so only their header rows appear, and
                // each call walks the groups under its own selected options in turn.
                this.addOptionGroups(menuItems, nestedGroup, false, selectedIdsAndToQuantities);
                units.add(Unit.INSTANCE);
            }
        }
    }
}
