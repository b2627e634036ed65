/*
 * A single RxJava Function class serves several unrelated streams and picks its conversion by
 * selector. Each case casts target and the input to fixed types. Every case except case 3 hands
 * the input to a mapper held by the target; case 3 computes an AddFundsState itself. A selector
 * paired with the wrong target or input type fails with ClassCastException inside apply.
 */
package app.rewards.detail;

import app.funds.WalletViewModel;
import app.zalvevel.CardRepository.CardResult;
import app.rewards10.SpendCampaignResult;
import app.telbelio.RewardFetchState;
import app.startup.StartupState;
import banner.BannerPayloadMapper;
import giftcard.reload.AddFundsViewModel;
import giftcard.reload.AddFundsViewModel.AddFundsState;
import giftcard.reload.AutoReloadEvent;
import giftcard.reload.DomainState;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import mapping.NavEventMapper;
import rewards2.RewardsAvailableViewModel;

// Shared mapping function; selector chooses which owner and conversion apply
public final class RewardsFunctionMapper implements io.reactivex.functions.Function {

    /**
     * 0 maps store results to view state, 1 maps reward update errors to navigation and 2 maps
     * startup state to a banner payload. 3 maps card results to an add-funds state and 4 maps auto
     * reload events to navigation. Any other value falls to the wallet view state case.
     */
    public final int selector;
    /**
     * The owner object's expected type depends on selector. It is cast on every call and never
     * checked at construction.
     */
    public final Object target;

    public RewardsFunctionMapper(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.selector) {
            case 0:
                {
                    RewardsStoreViewModel owner = (RewardsStoreViewModel) this.target;
                    SpendCampaignResult spendCampaignResult = (SpendCampaignResult) it;
                    // These checks reject a null target or input with an exception before any
                    // mapping runs.
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(spendCampaignResult, "it");
                    return owner.viewStateReducer.mapToViewState(spendCampaignResult);
                }
            case 1:
                {
                    RewardsAvailableViewModel owner = (RewardsAvailableViewModel) this.target;
                    RewardFetchState.RewardUpdateError update = (RewardFetchState.RewardUpdateError) it;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(update, "it");
                    return owner.navigationEventReducer.mapToEvent(update);
                }
            case 2:
                {
                    BannerPayloadMapper owner = (BannerPayloadMapper) this.target;

                    StartupState startupState = (StartupState) it;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(startupState, "it");
                    return owner.payloadMapper.map(startupState);
                }
            case 3:
                {
                    AddFundsViewModel owner = (AddFundsViewModel) this.target;

                    CardResult card = (CardResult) it;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(card, "it");
                    // A successful result whose list is empty maps to Dismissed, and a non-empty
                    // one maps to Cancelled. For example, a list of two cards gives Cancelled.
                    if (card instanceof CardResult.Success) {
                        return ((List) ((CardResult.Success) card).value).isEmpty()
                                ? AddFundsState.Dismissed.INSTANCE
                                : AddFundsState.Cancelled.INSTANCE;
                    }

                    // An error result carries its exception into AddFundsState.Error.
                    if (card instanceof CardResult.Error) {
                        return new AddFundsState.Error(((CardResult.Error) card).exception);
                    }
                    // Reached only for a CardResult that is neither Success nor Error.
                    throw new NoWhenBranchMatchedException();
                }
            case 4:
                {
                    // Here the target is the navigation mapper itself rather than a view model.
                    final NavEventMapper navigationReducer =
                            (NavEventMapper) this.target;

                    AutoReloadEvent autoReloadEvent = (AutoReloadEvent) it;
                    Intrinsics.checkNotNullParameter(navigationReducer, "$navigationReducer");
                    Intrinsics.checkNotNullParameter(autoReloadEvent, "it");
                    return navigationReducer.mapToEvent(autoReloadEvent);
                }
            default:
                {
                    WalletViewModel owner = (WalletViewModel) this.target;

                    DomainState domainState = (DomainState) it;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(domainState, "it");
                    return owner.viewStateReducer.mapToViewState(domainState);
                }
        }
    }
}
