package app.funds

import com.meldelia.levelup.core.model.MonetaryValue

/**
 * What the add-funds screen asks of its view model.
 */
sealed class AddFundsViewEvent {
    /** Show the preset amounts with the middle one selected. */
    object LoadFunds : AddFundsViewEvent()

    /** Submit the last submitted amount again (after a card was added). */
    object RetryFunds : AddFundsViewEvent()

    /** The user picked one of the amounts. */
    data class ValueSelected(@JvmField val value: MonetaryValue) : AddFundsViewEvent()

    /** The user confirmed adding this amount. */
    data class SubmitAddFunds(@JvmField val value: MonetaryValue) : AddFundsViewEvent()
}
