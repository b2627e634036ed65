/*
 * Combines a payment-options result and a card result into one SummaryResult, as an RxJava
 * BiFunction. An options error takes precedence over any card result. A card error gives a summary
 * without a payment method when it is a not-found API error, and a failure otherwise. Two
 * successes give the summary together with the card's value.
 */
package app.payment

import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod
import com.meldelia.levelup.core.net.api.ApiException
import app.api2.ErrorType
import app.zalvevel.CardRepository
import app.zalvevel.PaymentOptionsRepository
import app.payment.PaymentSummaryRepositories.SummaryResult

class PaymentMethodStateMapper<T1 : Any, T2 : Any, R : Any>(private val mapper: PaymentSummaryRepositories) : io.reactivex.functions.BiFunction<T1, T2, R> {

    override fun apply(paymentInfo: T1, paymentResult: T2): R = with (mapper) {
        when {
            paymentInfo is PaymentOptionsRepository.PaymentOptionsResult.Error -> {
                SummaryResult.Failure(paymentInfo.exception)
            }

            (paymentResult is CardRepository.CardResult.Error<*>) -> {
                // Any options result that is not an Error is assumed to be a Success, and any
                // other subtype makes this cast throw.
                val result = paymentInfo as PaymentOptionsRepository.PaymentOptionsResult.Success
                when {
                    // No card on file: the summary still loads, without a payment method.
                    (paymentResult.exception as? ApiException)?.responseInfo == ErrorType.ERROR_NOT_FOUND -> {
                        SummaryResult.Loaded(result.summary, null)
                    }

                    else -> {
                        SummaryResult.Failure(paymentResult.exception)
                    }
                }
            }

            else -> {
                // This branch is reached only when neither result is an Error.
                val success = paymentResult as CardRepository.CardResult.Success<*>
                val result = paymentInfo as PaymentOptionsRepository.PaymentOptionsResult.Success
                SummaryResult.Loaded(result.summary, success.value as AbstractPaymentMethod?)
            }
        } as R
    }
}
