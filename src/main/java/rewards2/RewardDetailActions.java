package rewards2;

import app.telbelio.RewardsTransferManager;
import app.telbelio.TelbeLioState;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * The steps of the available reward detail flow in {@link RewardsDetailViewModel}.
 */
public final class RewardDetailActions {
    private RewardDetailActions() {
    }

    /**
     * Load starts from the view model's reward; Pause sends the paused flag and Retry transfers the
     * reward, both through the transfer manager. Any other event throws.
     */
    public static Observable<TelbeLioState> toDomainState(RewardsDetailViewModel viewModel, RewardsDetailEvent event) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(event, RewardsDetailEvent.Load.INSTANCE)) {
            return Observable.just(new TelbeLioState.Start(viewModel.reward));
        }
        RewardsTransferManager.RewardEvent rewardEvent;
        if (event instanceof RewardsDetailEvent.Pause) {
            rewardEvent = new RewardsTransferManager.RewardEvent.Pause(((RewardsDetailEvent.Pause) event).isPaused, viewModel.reward);
        } else if (Intrinsics.areEqual(event, RewardsDetailEvent.Retry.INSTANCE)) {
            rewardEvent = new RewardsTransferManager.RewardEvent.Transfer(viewModel.reward);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return com.jakewharton.rx.ReplayingShareKt.replayingShare(
                viewModel.useCase.handle(rewardEvent).map(TelbeLioState.Companion::fromResult), null);
    }

    /** Transfer outcomes and update errors navigate (share sheet or snackbar). */
    public static boolean isNavigation(TelbeLioState state) {
        return state instanceof TelbeLioState.TransferError || state instanceof TelbeLioState.TransferSuccess
                || state instanceof TelbeLioState.UpdateError;
    }
}
