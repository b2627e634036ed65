package app.revieworder

import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity

/** Hands each event from the review list rows to the activity, which passes it to its view model. */
class ReviewOrderEventDispatcher(private val activity: ReviewOrderActivity) : (ViewEvent) -> Unit {
    override fun invoke(event: ViewEvent) {
        activity.dispatchEvent(event)
    }
}
