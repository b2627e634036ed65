/*
 * Models one menu option with its price, nutrition, nested option groups and timescopes; Gson maps
 * its JSON names and Parcelize lets Android pass it between components.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcelable
import annotations.Keyed
import com.google.gson.annotations.SerializedName
import com.meldelia.levelup.core.model.MonetaryValue
import kotlinx.parcelize.Parcelize

/**
 * A missing maximum_quantity leaves the private field null, so maximumQuantity reports 1 rather
 * than 0; for example, a missing limit yields 1, while 3 stays 3.
 */
@Keyed(key = "option")
@Parcelize
data class MenuOption (
    val id : Long = 0,
    val imageUrl: String? = null,
    @SerializedName("maximum_quantity") private val _maximumQuantity : Long? = null,
    val name : String = "",
    val nutrition : Nutrition? = null,
    val optionGroups : List<MenuOptionGroup>? = null,
    val priceAmount : MonetaryValue = MonetaryValue(),
    val timescopes: List<Timescope> = emptyList(),
    @SerializedName("hidden") val isHidden: Boolean = false
) : Parcelable {

    /**
     * The maximum quantity of items allowed; 1 when none is given.
     */
    val maximumQuantity : Long
        get() = _maximumQuantity ?: 1

}
