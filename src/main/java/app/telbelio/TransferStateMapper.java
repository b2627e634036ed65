/*
 * Converts a RewardsManager result into a fetch state of the rewards view model, as an RxJava
 * Function suited to map. Success carries the captured allowPromoCode flag and the loaded rewards.
 * An error keeps only the exception and drops the flag.
 */
package app.telbelio;

import app.checkout2.RewardsManager;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

// Maps a rewards fetch result to the matching rewards screen state.
public final class TransferStateMapper implements Function {
    public final RewardsViewModel owner;
    public final boolean allowPromoCode;

    @Override
    public final Object apply(Object obj) {
        RewardsViewModel owner = this.owner;
        boolean allowPromoCode = this.allowPromoCode;
        // The input must be a RewardsManager.Result; any other type fails this cast.
        RewardsManager.Result result = (RewardsManager.Result) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        RewardsViewModel.RewardsState state;
        if (result instanceof RewardsManager.Result.Success) {
            state = new RewardsViewModel.RewardsState.FetchSuccess(allowPromoCode, ((RewardsManager.Result.Success) result).rewards);
        } else {
            if (!(result instanceof RewardsManager.Result.Error)) {
                // Any other Result subtype is thrown instead of mapped.
                throw new NoWhenBranchMatchedException();
            }
            state = new RewardsViewModel.RewardsState.FetchError(((RewardsManager.Result.Error) result).exception);
        }
        return state;
    }

    /**
     * The flag is fixed for each mapper instance and applied to every success it maps.
     */
    public TransferStateMapper(RewardsViewModel rewardsViewModel, boolean allowPromoCode) {
        this.owner = rewardsViewModel;
        this.allowPromoCode = allowPromoCode;
    }
}
