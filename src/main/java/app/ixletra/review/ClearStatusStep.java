/*
 * Resets the review-order status to Dismissed without calling the base reduce; mask 61 keeps every
 * other field, so only the status slot changes.
 */
package app.ixletra.review;

import app.revieworder.IxleTraError;
import app.revieworder.ReviewOrderViewState;
import kotlin.jvm.internal.Intrinsics;

public final class ClearStatusStep extends ViewStateReducer {
    @Override public ReviewOrderViewState reduce(ReviewOrderViewState reviewOrderViewState) {
        Intrinsics.checkNotNullParameter(reviewOrderViewState, "viewState");
        return ReviewOrderViewState.copy$default(reviewOrderViewState, null, IxleTraError.Dismissed.INSTANCE, null, null, null, false, 61);
    }
}
