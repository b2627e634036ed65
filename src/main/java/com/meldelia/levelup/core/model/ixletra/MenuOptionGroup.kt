package com.meldelia.levelup.core.model.ixletra

import android.os.Parcelable
import annotations.Keyed
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keyed(key = "option_group")
@Parcelize
data class MenuOptionGroup  (
    val defaultOptionIds : List<Long> = emptyList(),
    val description: String? = null,
    val freeChoices : Long = 0,
    val id : Long = 0,
    val maximumChoices: Long? = null,
    val minimumChoices : Long = 0,
    val name : String = "",
    val options : List<MenuOption> = emptyList(),
    val timescopes : List<Timescope> = emptyList(),
    @SerializedName("hidden") val isHidden: Boolean = false
) : Parcelable {

    /**
     * Same as the primary constructor, with timescopes always set to an empty list.
     */
    constructor(
        defaultOptionIds : List<Long>,
        description: String?,
        freeChoices : Long,
        id : Long,
        maximumChoices : Long?,
        minimumChoices : Long,
        name : String,
        options : List<MenuOption>,
        hidden: Boolean
    ) : this (
        defaultOptionIds, description, freeChoices, id, maximumChoices, minimumChoices, name, options, ArrayList(), hidden
    )

    /**
     * An overload for [hasOptionSelectionsInValidRange]. Ids not present in this
     * [MenuOptionGroup] are ignored.
     *
     * @param optionIds the unique option IDs from [options] to check. Note that each item will be
     * treated as having an implicit quantity of 1.
     * @return true if the options generate valid option selections.
     */
    fun hasOptionSelectionsInValidRange(
        optionIds: List<Long>
    ): Boolean {
        // Duplicate ids collapse into one entry of quantity 1, so an id listed twice counts once.
        val optionIdsToQuantities = HashMap<Long, Int>()
        for (optionId in optionIds) {
            optionIdsToQuantities[optionId] = 1
        }
        return hasOptionSelectionsInValidRange(optionIdsToQuantities)
    }

    /**
     * Check if a set of options to be submitted to the API would generate valid option selections
     * for this group. Only positive quantities of options in this group are counted.
     *
     * @param optionIdsToQuantities a map of option IDs to quantities to check.
     * @return true if the options generate valid option selections.
     */
    fun hasOptionSelectionsInValidRange(
        optionIdsToQuantities: Map<Long, Int>
    ): Boolean {
        // Only ids in options are looked up, so foreign ids add nothing. Zero or negative
        // quantities are skipped rather than subtracted.
        var selectedOptions = 0
        for (option in options) {
            val quantity = optionIdsToQuantities[option.id]
            if (null != quantity && quantity > 0) {
                selectedOptions += quantity
            }
        }
        // A null maximumChoices means no upper bound, and with minimumChoices 0 an empty selection
        // is valid. Example: minimum 1 and maximum 2 with quantities {a: 1, b: 2} sums to 3, so
        // the group is invalid.
        return (selectedOptions >= minimumChoices
                && (maximumChoices == null || selectedOptions <= maximumChoices))
    }

    /**
     * A wrapper for [hasOptionSelectionsInValidRange] that only returns this group's ID if the
     * option range is invalid.
     *
     * @param optionIdsToQuantities a map of option IDs to quantities to check.
     * @return this group's ID on invalidation, or null if the selections are valid.
     */
    fun getOptionIdIfInvalid(
        optionIdsToQuantities: Map<Long, Int>
    ): Long? {
        return if (!hasOptionSelectionsInValidRange(optionIdsToQuantities)) {
            id
        } else {
            null
        }
    }

    /**
     * A helper function to check if this option group may only have one selected item.
     */
    val isSelectOne : Boolean
        get() = minimumChoices == 1L && maximumChoices == 1L

}
