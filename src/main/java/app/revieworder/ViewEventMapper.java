/*
 * Wraps ReviewOrderViewModel logic as rx Observable.Transformers that act on a whole stream, with
 * caseIndex picking the body. Index 0 switch-maps each item through EventHandler and filters the
 * results with MultiLambda.VARIANT_15. Any other index passes the stream to the view model's
 * refreshConfiguration.
 */
package app.revieworder;

import app.callbacks.MultiLambda;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;

public final class ViewEventMapper implements Observable.Transformer {
    public final int caseIndex;
    public final ReviewOrderViewModel viewModel;

    public ViewEventMapper(ReviewOrderViewModel reviewOrderViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = reviewOrderViewModel;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                ReviewOrderViewModel reviewOrderViewModel = this.viewModel;
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(reviewOrderViewModel, "this$0");
                // switchMap unsubscribes from the previous inner stream whenever a new item
                // arrives, so only the latest item's work keeps emitting.
                return observable.switchMap(new EventHandler(reviewOrderViewModel, 2)).filter(MultiLambda.VARIANT_15);
            }
            // Case 1 and the default branch run identical code, so every index other than 0
            // behaves the same.
            case 1: {
                ReviewOrderViewModel reviewOrderViewModel = this.viewModel;
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(reviewOrderViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(observable, "it");
                return reviewOrderViewModel.refreshConfiguration(observable);
            }
            default: {
                ReviewOrderViewModel reviewOrderViewModel = this.viewModel;
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(reviewOrderViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(observable, "it");
                return reviewOrderViewModel.refreshConfiguration(observable);
            }
        }
    }
}
