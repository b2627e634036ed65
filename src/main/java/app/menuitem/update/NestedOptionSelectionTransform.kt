package app.menuitem.update

import app.menu.item.DisplayState
import app.menu.item.FormState
import app.menu.item.HeaderAppearance
import app.menu.item.MenuListItem
import app.menu.item.OptionTextFormatter
import app.order.Amount
import app.evdafen.IxleTraSelection
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.ixletra.MenuOption
import com.meldelia.levelup.core.model.ixletra.MenuOptionGroup
import pricing.OrderPriceCalculator
import java.util.ArrayDeque

/**
 * Transforms the [FormState] when the option [optionId] is selected or deselected.
 */
internal class NestedOptionSelectionTransform(
    val optionId: Long,
    val selected: Boolean,
    val formatter: OptionTextFormatter,
    val selectionHelper: IxleTraSelection
) : OptionFormBase() {

    /**
     * Applies one step of +1 or -1 to the option's quantity, then rebuilds the field list in its
     * existing order: updated option rows, group headers dropped or restyled, and nested groups of
     * selected options added.
     */
    override fun transform(formState: FormState): FormState {
        val currentQuantity = quantities[optionId] ?: 0

        /**
         * Conditions under which the selection is not applied.
         */
        val selectionRules = listOf(
            // check 1 - if the quantity is already zero and we're unselecting, there is nothing to do
            !selected && currentQuantity == 0,
            // check 2 - if the quantity is already one and this group is select one, there is nothing to do.
            currentQuantity == 1 && findGroupContainingOption().isSelectOne,
            // check 3 - we're selecting, but we're already at the maximum
            selected && currentQuantity + 1 > selectionHelper.optionGroups
                .map { it.options }
                .flatten()
                .associateBy { it.id }[optionId]!!.maximumQuantity)

        // one of the rules applies, do nothing
        if (selectionRules.any { it }) {
            return formState
        }

        // The first counter item gives the menu item quantity used for the description and price.
        val counter = formState.fields.find { it is MenuListItem.CounterItem } as MenuListItem.CounterItem
        val menuItemQuantity = counter.quantity

        // options without an entry have a quantity of zero
        var newQuantity = (quantities[optionId] ?: 0)
        newQuantity += if (selected) 1 else -1

        // Must run before anything below reads quantities. The getter reads the helper's selected
        // options live, so all later lookups see the new quantity.
        selectionHelper.setOptionQuantity(optionId, newQuantity)
        val fields: List<MenuListItem> = formState.fields
        val result = ArrayList<MenuListItem>()
        val groupsToAdd = ArrayList<MenuOptionGroup>()

        /*
         * When a select-one group switches to another option, the previously selected option is reset, and every
         * group reachable from it (its groups, the groups of their options, and so on) is removed.
         */
        val newlyUnreachableGroupIds: Set<Long>
        // The search excludes optionId because it now has an entry itself. The first other option
        // with an entry is reset to zero.
        val selectedOptionForSelectOne: MenuOption? = findGroupContainingOption()
                .takeIf { it.isSelectOne }
                ?.options
                ?.find { quantities[it.id] != null && it.id != optionId }
                ?.also { selectionHelper.setOptionQuantity(it.id, 0) }

        // Visit order does not matter here because the ids are collected into a set.
        newlyUnreachableGroupIds = selectedOptionForSelectOne?.let { option ->
            HashSet<Long>().apply {
                // a basic tree search to find group IDs of nested groups (and nested groups on the
                // options contained within those groups, and so on).
                val searchStack = ArrayDeque<MenuOption>(listOf(option))

                while (!searchStack.isEmpty()) {
                    val optionGroups: List<MenuOptionGroup> = searchStack.pop().optionGroups ?: emptyList()

                    addAll(optionGroups.map { it.id })
                    searchStack.addAll(optionGroups.flatMap { it.options })
                }
            }
        } ?: emptySet()

        // Groups found under selected options wait in groupsToAdd and are flushed before the next
        // header or other item. This places them after the option rows of the group that owns
        // them.
        for (item in fields) {
            when (item) {
                is MenuListItem.DescriptionItem -> {
                    // Built from the updated selection with the current menu item quantity.
                    result.add(MenuListItem.DescriptionItem.copy(item, formatter.formatItemPrice(
                        selectionHelper.menuItem, menuItemQuantity, selectionHelper.selectedOptions,
                        selectionHelper.menuItemOptions)))

                }
                is MenuListItem.GroupHeaderItem -> {
                    // We have hit a group, so lets update the result list with any groups we may
                    // have concatenated.
                    flushOptionGroups(groupsToAdd, result)

                    /**
                     * True when an option of a group that is not select one is being unselected and
                     * this group sits directly under that option.
                     */
                    val optionHasSelectOneParent = !findGroupContainingOption().isSelectOne && !selected &&
                            findGroupContainingOption().options.find { it.id == optionId }?.optionGroups?.any { it.id == item.id } == true

                    // The checks are tried in order, and the first one that matches drops the
                    // header.
                    when {
                        // 1 - this group sits directly under the select one option that was just reset,
                        // so it is removed.
                        selectedOptionForSelectOne?.optionGroups?.find { it.id == item.id } != null ->
                            continue
                        // 2 - we're unselecting this option and this group sits directly under it,
                        // so it is removed.
                        optionHasSelectOneParent ->
                            continue
                        // 3 - we're removing all descendants of the option that was reset in its
                        // select one group.
                        item.id in newlyUnreachableGroupIds ->
                            continue
                        // 4 - there is already a item for this group, so we can remove this group.
                        result.filterIsInstance<MenuListItem.GroupHeaderItem>().any { item.id == it.id } ->
                            continue
                        else -> {
                            // we need to add a list item with our updated state.
                            val group = selectionHelper.optionGroups.associateBy { it.id }[item.id]!!
                            val groupDescription = formatGroupSummary(group, quantities)

                            // The appearance chosen here is what decides form validity further
                            // down.
                            if (hasEnoughChoices(group, quantities)) {
                                result.add(item.copy(
                                    description = groupDescription,
                                    freeChoices = false,
                                    appearance = HeaderAppearance(
                                        R.drawable.levelup_section_header_bg,
                                        R.style.levelup_order_ahead_menu_item_option_group_description_appearance,
                                        R.style.levelup_order_ahead_menu_item_option_group_name_appearance,
                                        R.style.levelup_order_ahead_menu_item_option_group_subtitle_appearance,
                                        R.color.levelup_order_ahead_option_group_default, 0, 0, 0)
                                ))
                            } else {
                                result.add(item.copy(
                                    description = groupDescription,
                                    freeChoices = false,
                                    appearance = HeaderAppearance(
                                        R.drawable.levelup_order_ahead_option_group_error_background,
                                        R.style.levelup_order_ahead_menu_item_option_group_description_appearance_error,
                                        R.style.levelup_order_ahead_menu_item_option_group_name_appearance_error,
                                        R.style.levelup_order_ahead_menu_item_option_group_subtitle_appearance_error,
                                        R.color.levelup_order_ahead_option_group_drop_down_error,
                                        R.color.levelup_order_ahead_menu_item_header_description_error,
                                        R.color.levelup_order_ahead_menu_item_header_title_error,
                                        R.color.levelup_order_ahead_menu_item_header_subtitle_error)
                                ))
                            }
                        }
                    }
                }
                is MenuListItem.OptionFieldItem -> {
                    // Read again from the updated selection, so the row shows the stepped
                    // quantity.
                    val quantity: Int = quantities[item.id] ?: 0
                    result.add(MenuListItem.OptionFieldItem(
                            item.groupId,
                            item.id,
                            item.name,
                            item.price,
                            quantity,
                            item.maxQuantity,
                            item.imageUrl,
                            item.calorieDisplay,
                            item.optionType))

                    if (getQuantity(item.id) > 0) {
                        // Extract groups and add them to the list.
                        val option = selectionHelper.findOption(item.id)
                            ?: throw Error("unable to find option with id ${item.id}")

                        val foundGroups = ArrayList<MenuOptionGroup>()

                        option.optionGroups?.let { optionGroups: List<MenuOptionGroup> ->
                            // a basic tree search, with the nuance of only going into options that are
                            // selected.
                            val searchStack = ArrayDeque<MenuOptionGroup>()
                            // remove() takes from the head, so each top-level group is walked
                            // breadth first. Only selected options are descended into, and a group
                            // is recorded after its children are queued.
                            for (group in optionGroups) {
                                searchStack.add(group)

                                while (!searchStack.isEmpty()) {
                                    val currentGroup = searchStack.remove()

                                    for (currentOption in currentGroup.options) {
                                        if (selectionHelper.isOptionSelected(currentOption.id)) {
                                            searchStack.addAll(currentOption.optionGroups.orEmpty())
                                        }
                                    }

                                    foundGroups.add(currentGroup)
                                }
                            }
                        }
                        groupsToAdd.addAll(foundGroups)
                    }

                }
                is MenuListItem.ShowMoreItem -> {
                    // Nested groups are flushed after the show-more item, not before it.
                    result.add(item)
                    flushOptionGroups(groupsToAdd, result)
                }
                else -> {
                    flushOptionGroups(groupsToAdd, result)
                    result.add(item)
                }
            }
        }

        // The price is recomputed from the full selection rather than scaled from the previous
        // total.
        val price: Long = OrderPriceCalculator(selectionHelper.menuItem, selectionHelper.menuItemOptions)
                .calculate(selectionHelper.selectedOptions, menuItemQuantity)
                .amount

        var totals = Amount(price, formatter.formatQuantity(price))

        // The status changes only to Closed. Otherwise the previous status is kept.
        var state = formState.status

        // the form is valid once no group header shows the error appearance
        if (result.none {
                // Validity is detected by equality with the error appearance, so this must stay
                // identical to the one built for headers without enough choices.
                it is MenuListItem.GroupHeaderItem && it.appearance == HeaderAppearance(
                    R.drawable.levelup_order_ahead_option_group_error_background,
                    R.style.levelup_order_ahead_menu_item_option_group_description_appearance_error,
                    R.style.levelup_order_ahead_menu_item_option_group_name_appearance_error,
                    R.style.levelup_order_ahead_menu_item_option_group_subtitle_appearance_error,
                    R.color.levelup_order_ahead_option_group_drop_down_error,
                    R.color.levelup_order_ahead_menu_item_header_description_error,
                    R.color.levelup_order_ahead_menu_item_header_title_error,
                    R.color.levelup_order_ahead_menu_item_header_subtitle_error)
            }
        ) {
            state = DisplayState.Closed.INSTANCE
        }

        return formState.copy(fields = result,
            total = totals,
            status = state)

    }

    /**
     * Update the resulting list with any newly found/expanded groups, and clear the current set of
     * new groups. The function will also ignore any group items that already exist.
     *
     * @param groupsToAdd the groups to add, gets cleared.
     * @param result the resulting list of items to display.
     */
    fun flushOptionGroups(
        groupsToAdd: ArrayList<MenuOptionGroup>,
        result: ArrayList<MenuListItem>) {

        /*
        * If we had previously added groups into the list, before appending any new groups, we must
        * append them to the list as they have been concatenated in, when basically stitching this
        * list in sequential order.
        */
        if (groupsToAdd.isNotEmpty()) {
            // distinctBy keeps the first occurrence of each id. Groups already present as headers
            // are skipped, so a group never appears twice.
            groupsToAdd.distinctBy { it.id }.forEach {
                it ->
                    if (result.filterIsInstance<MenuListItem.GroupHeaderItem>().firstOrNull { item ->
                            item.id == it.id } == null) {
                        result.add(createGroupState(it,
                            false,
                            hasEnoughChoices(it, quantities),
                            formatGroupSummary(it, quantities),
                            formatter))
                    }
            }

            // Cleared so the same groups are not appended again at the next flush.
            groupsToAdd.clear()
        }
    }

    /**
     * Quantities of the selected options, keyed by option id.
     */
    val quantities: Map<Long, Int>
        get() = selectionHelper.selectedOptions

    /**
     * The group whose options contain [optionId].
     */
    fun findGroupContainingOption(): MenuOptionGroup =
        selectionHelper.optionGroups.find { group -> group.options.any { it.id == optionId } }!!

    /**
     * The selected quantity of the option [id], zero when it has none.
     */
    fun getQuantity(id: Long): Int = quantities[id] ?: 0
}
