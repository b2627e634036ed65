/*
 * Packs two conversions into one RxJava Function chosen by kind. Kind 0 turns a poll state into a
 * view state through the owner's viewReducer; any other kind turns a completed-order result into a
 * poll state. The view model uses kind 0 for its view branch and kind 1 inside each poll.
 */
package checkout2;

import checkout.CompletedOrderUseCase.CompletedOrderState;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Function;

import app.orderprocessing2.OrderProcessingViewState;

import kotlin.jvm.internal.Intrinsics;

/** Maps domain poll states to view states (kind 0) or use case results to poll states (other kinds). */
public final class StateMapper implements Function {
    /**
     * Only 0 selects the view-state conversion; every other value, not just 1, selects the
     * completed-order one.
     */
    public final int kind;
    public final CheckoutViewModel owner;

    public StateMapper(CheckoutViewModel checkoutViewModel, int kind) {
        this.kind = kind;
        this.owner = checkoutViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                CheckoutViewModel checkoutViewModel = this.owner;
                PollState pollState = (PollState) obj;
                Intrinsics.checkNotNullParameter(checkoutViewModel, "this$0");
                Intrinsics.checkNotNullParameter(pollState, "it");
                return (OrderProcessingViewState) checkoutViewModel.viewReducer.mapToViewState(pollState);
            }
            default: {
                CheckoutViewModel checkoutViewModel = this.owner;
                CompletedOrderState completedOrderState = (CompletedOrderState) obj;
                Intrinsics.checkNotNullParameter(checkoutViewModel, "this$0");
                Intrinsics.checkNotNullParameter(completedOrderState, "it");
                PollState pollState;
                // Error and Success are matched by type, while NotFound and Loading are matched by
                // equality with their single instances.
                if (completedOrderState instanceof CompletedOrderState.Error) {
                    pollState = new PollState.ErrorState(((CompletedOrderState.Error) completedOrderState).exception);
                } else if (Intrinsics.areEqual(completedOrderState, CompletedOrderState.NotFound.instance)) {
                    pollState = PollState.CancelledState.INSTANCE;
                } else if (Intrinsics.areEqual(completedOrderState, CompletedOrderState.Loading.instance)) {
                    pollState = PollState.LoadingState.INSTANCE;
                } else {
                    if (!(completedOrderState instanceof CompletedOrderState.Success)) {
                        // A result of any other kind throws, which errors the poll stream.
                        throw new NoWhenBranchMatchedException();
                    }
                    pollState = new PollState.PollSuccess(((CompletedOrderState.Success) completedOrderState).order);
                }
                return pollState;
            }
        }
    }
}
