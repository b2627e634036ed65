package com.meldelia.levelup.core.model

import android.os.Parcelable
import annotations.Keyed
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The user's loyalty progress at one merchant (GET `v15/merchants/{id}/loyalty`, stored per
 * merchant by the loyalty DAO). The amounts are in cents.
 *
 * @param isLoyaltyEnabled Whether the merchant runs a loyalty program.
 * @param merchantWebServiceId The merchant this loyalty belongs to.
 * @param ordersCount Number of orders the user placed at the merchant.
 * @param potentialCredit Credit the user has earned and can spend.
 * @param progressPercentage Progress towards the next reward, 0 to 100.
 * @param savings Total the user has saved at the merchant.
 * @param shouldSpend Spend needed for one reward.
 * @param spendRemaining Spend still needed for the next reward.
 * @param totalVolume Total the user has spent at the merchant.
 * @param willEarn Credit earned once [spendRemaining] is spent.
 */
@Keyed(key = "loyalty")
@Parcelize
data class Loyalty(
    @SerializedName("loyalty_enabled")
    val isLoyaltyEnabled: Boolean = false,
    @SerializedName("merchant_id")
    val merchantWebServiceId: Long? = null,
    val ordersCount: Int = 0,
    @SerializedName("potential_credit_amount")
    val potentialCredit: MonetaryValue? = null,
    val progressPercentage: Int = 0,
    @SerializedName("savings_amount")
    val savings: MonetaryValue? = null,
    @SerializedName("should_spend_amount")
    val shouldSpend: MonetaryValue? = null,
    @SerializedName("spend_remaining_amount")
    val spendRemaining: MonetaryValue? = null,
    @SerializedName("total_volume_amount")
    val totalVolume: MonetaryValue? = null,
    @SerializedName("will_earn_amount")
    val willEarn: MonetaryValue? = null
) : Parcelable
