/*
 * Applies one ReviewOrderViewState to the review-order screen of a ReviewOrderActivity when the
 * instance is invoked. It reads the state's status to choose between the submit button and the
 * clear-cart/retry buttons, and to set the submit button's text and click action. For some
 * statuses it opens an AlertDialog. It then swaps the loading layout with the content. Each invoke
 * reassigns listeners and visibilities from scratch, so applying a newer state overrides what an
 * older one set.
 */
package app.revieworder

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity

/**
 * Implementing () -> Unit lets an instance be passed wherever a plain callback is expected; the
 * state is fixed at construction, so a new state needs a new instance.
 */
class ReviewOrderStateUpdate(private val reviewOrderActivity: ReviewOrderActivity, private val viewState: ReviewOrderViewState) : () -> Unit {

    override fun invoke() {
        // Computed once here and reused at the end to decide whether the loading layout or the
        // content is shown.
        val loading = viewState.status is IxleTraError.Loading

        // An inline error swaps the submit container for the clear-cart and retry buttons; the
        // else branch swaps them back, so leaving InlineError restores the submit button.
        if (viewState.status is IxleTraError.InlineError) {
            reviewOrderActivity.binding.run {
                levelupIxleTraReviewOrderSubmitButtonContainer.visibility = View.GONE
                levelupIxleTraReviewOrderErrorButtonsContainer.visibility = View.VISIBLE

                levelupIxleTraReviewOrderClearCartButton.setOnClickListener { reviewOrderActivity.clearCart() }
                levelupIxleTraReviewOrderRetryButton.setOnClickListener { reviewOrderActivity.retryOrDismiss() }
            }
        } else {
            reviewOrderActivity.binding.run {
                levelupIxleTraReviewOrderSubmitButtonContainer.visibility = View.VISIBLE
                levelupIxleTraReviewOrderErrorButtonsContainer.visibility = View.GONE
            }
        }

        // Scrolls the list to its first item with zero offset so the inline error is visible; the
        // cast throws ClassCastException if the list uses another layout manager.
        when (viewState.status) {
            is IxleTraError.InlineError -> (reviewOrderActivity.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            else -> {
            }
        }

        // A local copy lets each branch below read subtype fields such as message or errorTitle
        // after Kotlin smart-casts it.
        val status = viewState.status
        when (status) {
            is IxleTraError.Loading -> {
            }
            is IxleTraError.Cleared ->
                with(reviewOrderActivity.submitButton) {
                    // In the Cleared case the button asks for a card instead of showing the total.
                    setText(R.string.levelup_order_ahead_add_card_to_checkout)
                    setOnClickListener { reviewOrderActivity.addPaymentCard() }
                }
            is IxleTraError.InvalidState -> {
                // A literal message wins over the resource id; with both null the update throws,
                // so an invalid state never shows an empty dialog.
                val message = status.message ?: status.messageResId?.let { reviewOrderActivity.getString(it) }
                    ?: throw Error("Form is marked invalid but no reason is given. status = $status")

                // The total is still shown, but tapping only opens an OK-only dialog explaining
                // why the form is invalid.
                reviewOrderActivity.setSubmitButtonText(viewState.total.display)

                reviewOrderActivity.submitButton.setOnClickListener {
                    AlertDialog.Builder(reviewOrderActivity).run {
                        setMessage(message)

                        setPositiveButton(android.R.string.ok) { _, _ -> }

                        create()
                    }.show()
                }
            }
            is IxleTraError.Valid -> {
                reviewOrderActivity.run {
                    setSubmitButtonText(viewState.total.display)
                    // The listener captures this viewState, so checkout submits the state this
                    // update was built from.
                    submitButton.setOnClickListener { submitIxleTraCheckout(viewState) }
                }
            }
            is IxleTraError.OrderError ->
                with((reviewOrderActivity)) {
                    binding.fragmentContent.visibility = View.GONE

                    AlertDialog.Builder(this).run {
                        setTitle(status.errorTitle)
                        // Same precedence as the invalid-state message, but a null result is
                        // passed to the dialog instead of throwing.
                        setMessage(status.errorMessage ?: status.errorMessageResId?.let { getString(it) })
                        setNegativeButton(R.string.levelup_generic_abort) { _, _ ->
                            cancelAndFinish()
                        }
                        setPositiveButton(R.string.levelup_order_ahead_error_clear_cart_message) { _, _ ->
                            clearCart()
                        }
                        // This runs when the dialog is cancelled, so leaving it by back or an
                        // outside touch also cancels and finishes.
                        setOnCancelListener {
                            cancelAndFinish()
                        }
                        show()
                    }
                }
            is IxleTraError.Retry -> {
                reviewOrderActivity.submitButton.run {
                    setText(R.string.levelup_order_ahead_review_order_select_card_button_text)
                    setOnClickListener { reviewOrderActivity.selectPaymentMethod() }
                }
            }
            else -> {
            }
        }

        // The two values are always opposite: while Loading, the loading layout is VISIBLE and the
        // button and list are GONE; otherwise the reverse.
        val contentVisibility = when {
            loading -> View.GONE
            else -> View.VISIBLE
        }

        val contentGoneVisibility = when {
            loading -> View.VISIBLE
            else -> View.GONE
        }

        reviewOrderActivity.run {
            binding.loading.layout.visibility = contentGoneVisibility
            submitButton.visibility = contentVisibility
            recyclerView.visibility = contentVisibility
        }
    }
}
