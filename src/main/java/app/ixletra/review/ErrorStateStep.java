/*
 * Puts an order error into the view state: reduce runs the base reduce and then sets the status to
 * an OrderError built from title, message and code.
 */
package app.ixletra.review;

import app.revieworder.IxleTraError;
import app.revieworder.ReviewOrderViewState;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorStateStep extends ViewStateReducer {
    public final Integer code;
    public final String message;
    public final String title;

    /**
     * Short form for when only a title is known: message falls back to "Something went wrong" and
     * code to null.
     */
    public ErrorStateStep(String title) {
        this.title = title;
        this.message = "Something went wrong";
        this.code = null;
    }

    @Override public ReviewOrderViewState reduce(ReviewOrderViewState reviewOrderViewState) {
        Intrinsics.checkNotNullParameter(reviewOrderViewState, "viewState");
        return ReviewOrderViewState.copy$default(super.reduce(reviewOrderViewState), null, new IxleTraError.OrderError(this.title, this.message, this.code), null, null, null, false, 61);
    }

    public ErrorStateStep(String title, String message, Integer code) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.message = message;
        this.code = code;
    }
}
