/*
 * Implements one RxJava Function whose behaviour is picked by the int given at construction. Each
 * branch casts the bound source and the input to the types it expects, so a kind paired with the
 * wrong source or input type fails with ClassCastException. Kinds 0, 1 and 3 and the default
 * branch return Observables, while kinds 2 and 4 map one state directly to a view state. Several
 * branches prepend an initial item with startWith so that combineLatest or downstream observers
 * get a value before any network result.
 */
package app.rewards10;

import androidx.navigation.s_2;

import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.core.net.api.PurchasableProgressRewardsApi;
import com.meldelia.levelup.core.net.api.u_2;

import app.text.o0_2;

import app.analytics.PickupLocationPrompt;

import java.util.Objects;

import app.zalvevel.RewardsApiWrapper;

import app.checkout2.PaymentCardsStore;

import app.rewards.detail.InitialEvent;
import app.rewards.detail.RewardsStoreViewModel;

import app.payscreen3.ActionMapper;

import app.telbelio.RewardFetchState;

import rewards2.RewardsAvailableViewModel;
import rewards2.RewardsAvailableViewState;

import appinfo.HandlerContext;
import appinfo.Trigger;

import app.campaign2.CampaignStatusLoader;

import views.ViewUtils;

import menu.BundleKeys;

import mapping.ViewStateMapper;

import giftcard.reload.LoadFundsState;

import wallet2.AddFundsViewState;

import app.funds.WalletViewEvent;
import app.funds.WalletViewModel;

import app.handlers.DelegatingHandler;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * Applies one of several stream transformations, chosen by {@code kind}, to the bound source object.
 */
public final class RewardFlowMapper implements Function {

    /**
     * Selects the branch in apply: 0 through 4 each pick a case, and any other value, negative
     * included, falls to the wallet-event default.
     */
    public final int kind;
    /**
     * Object the chosen branch works on; its required type depends on kind, for example
     * RewardClaimStore for 0 and WalletViewModel for the default.
     */
    public final Object source;

    public RewardFlowMapper(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object apply(Object obj) {
        Observable campaignResults;
        Observable result;
        switch (this.kind) {

            case 0: {
                final RewardClaimStore rewardClaimStore = (RewardClaimStore) this.source;
                final RewardClaimStore.Action action = (RewardClaimStore.Action) obj;

                Intrinsics.checkNotNullParameter(rewardClaimStore, "this$0");
                Intrinsics.checkNotNullParameter(action, "action");
                // Claim path: the purchase request carries only the reward's id.
                if (action instanceof RewardClaimStore.Action.ClaimAction) {
                    final PurchasableProgressReward purchasableProgressReward = ((RewardClaimStore.Action.ClaimAction) action).reward;
                    final RewardsApiWrapper rewardsApiWrapper = rewardClaimStore.remoteRepository;
                    Objects.requireNonNull(rewardsApiWrapper);
                    Intrinsics.checkNotNullParameter(purchasableProgressReward, "purchasableProgressReward");

                    // toSingleDefault gives the completing purchase call an item to emit,
                    // Idle.INSTANCE, and startWith puts InProgress(reward) ahead of it, so a
                    // successful claim emits InProgress then Idle.
                    Observable it = rewardsApiWrapper.api.purchaseProgressReward(new PurchasableProgressRewardsApi.ProgressRewardPurchaseRequest(purchasableProgressReward.getId()))
                            .toSingleDefault(RewardClaimStore.Result.Idle.INSTANCE).toObservable().startWith(new RewardClaimStore.Result.InProgress(purchasableProgressReward));

                    Intrinsics.checkNotNullExpressionValue(it, "remoteRepository.claimRe\u2026esult.InProgress(reward))");
                    // The stream and a ClaimErrorMapper bound to this reward are passed to o0_2.A,
                    // whose return value becomes the result.
                    result = o0_2.A(it, new ClaimErrorMapper(purchasableProgressReward));

                } else {
                    // Only the two Action subclasses are handled; any other raises
                    // NoWhenBranchMatchedException.
                    if (!(action instanceof RewardClaimStore.Action.FetchAction)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    final PurchasableProgressReward purchasableProgressReward = ((RewardClaimStore.Action.FetchAction) action).reward;

                    // Each app-constants emission restarts the inner fetch through switchMap,
                    // disposing the previous one, and InProgress is emitted before the first
                    // constants arrive.
                    result = rewardClaimStore.appConstants.observeConstants()
                            .switchMap(new u_2(purchasableProgressReward, rewardClaimStore, 6))
                            .startWith(new RewardClaimStore.Result.InProgress(purchasableProgressReward));
                }
                return result;
            }
            case 1: {
                RewardsStoreViewModel rewardsStoreViewModel = (RewardsStoreViewModel) this.source;
                InitialEvent initialEvent = (InitialEvent) obj;

                Intrinsics.checkNotNullParameter(rewardsStoreViewModel, "this$0");
                Intrinsics.checkNotNullParameter(initialEvent, "it");
                RewardsStoreSpendModel rewardsStoreSpendModel = rewardsStoreViewModel.campaignUseCase;

                // The spend-campaign state starts with Idle so the combine below can emit at once.
                Observable<RewardsStoreSpendModel.RewardsStoreSpendState> it = rewardsStoreSpendModel.appConstantsUseCase.observeConstants()
                        .switchMap(new ActionMapper(rewardsStoreSpendModel, 3))
                        .startWith(RewardsStoreSpendModel.RewardsStoreSpendState.Idle.instance);
                Intrinsics.checkNotNullExpressionValue(it, "appConstantsUseCase.get(\u2026rtWith(Result.InProgress)");

                RewardsListLoader rewardsListLoader = rewardsStoreViewModel.useCase;

                // The list stream likewise starts with ListIdle; without these initial items,
                // combineLatest would stay silent until both streams had produced a real result.
                Observable<RewardsListLoader.ListResult> listResults = rewardsListLoader.appConstants.observeConstants()
                        .switchMap(new DelegatingHandler(rewardsListLoader, 7))
                        .startWith(RewardsListLoader.ListResult.ListIdle.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(listResults, "appConstantsUseCase.get(\u2026rtWith(Result.InProgress)");

                // combineLatest re-emits on each change of either side, passing the newest spend
                // state and the newest list result to s_2.
                result = Observable.combineLatest(it, listResults, new s_2());
                Intrinsics.checkExpressionValueIsNotNull(result, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");

                return result;
            }
            case 2: {
                RewardsAvailableViewModel rewardsAvailableViewModel = (RewardsAvailableViewModel) this.source;
                RewardFetchState rewardFetchState = (RewardFetchState) obj;

                Intrinsics.checkNotNullParameter(rewardsAvailableViewModel, "this$0");
                Intrinsics.checkNotNullParameter(rewardFetchState, "it");
                // Synchronous mapping: the reducer turns each fetch state into a view state, and
                // the cast fails if it returns another type.
                return (RewardsAvailableViewState) rewardsAvailableViewModel.viewStateReducer.reduce(rewardFetchState);
            }
            case 3: {
                HandlerContext handlerContext = (HandlerContext) this.source;
                Trigger trigger = (Trigger) obj;
                
                Intrinsics.checkNotNullParameter(handlerContext, "this$0");
                Intrinsics.checkNotNullParameter(trigger, "it");
                Observable contentResults = handlerContext.contentUseCase.get();

                // With campaigns disabled, a one-item Idle stream is used instead, so the
                // three-way combine still emits.
                if (handlerContext.config.campaignsEnabled) {
                    campaignResults = handlerContext.campaignUseCase.getCampaigns();
                } else {
                    campaignResults = Observable.just(CampaignStatusLoader.DisplayResult.Idle.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(campaignResults, "{\n        Observable.jus\u2026eCase.Result.Empty)\n    }");
                }

                // Reads the version name from the context held by the handler context.
                String version = ViewUtils.getVersionName(handlerContext.contextHolder.context);
                // RxJava 2 rejects null items in just, so a missing version name becomes an empty
                // string.
                if(version==null) {
                    version = "";
                }
                Observable<String> it  = Observable.just(version);
                Intrinsics.checkNotNullExpressionValue(it, "just(BuildUtil.getVersionName(context) ?: \"\")");

                Observable<String> sdkVersion  = Observable.just("23.1.1");
                Intrinsics.checkNotNullExpressionValue(sdkVersion, "just(BuildUtil.getSdkVersion())");

                // Each source emits exactly one item, so this combine emits exactly once.
                Observable t1 = Observable.combineLatest(it, sdkVersion, new PickupLocationPrompt());
                Intrinsics.checkExpressionValueIsNotNull(t1, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");

                // Emits whenever content or campaign results change, always paired with the single
                // item from t1, with BundleKeys as the three-argument combine function.
                result = Observable.combineLatest(contentResults, campaignResults, t1, new BundleKeys());                Intrinsics.checkExpressionValueIsNotNull(result, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
                
                return result;
            }

            case 4: {
                ViewStateMapper viewStateMapper = (ViewStateMapper) this.source;
                LoadFundsState loadFundsState = (LoadFundsState) obj;
                
                Intrinsics.checkNotNullParameter(viewStateMapper, "$viewStateReducer");
                Intrinsics.checkNotNullParameter(loadFundsState, "it");
                // Maps a load-funds state to an add-funds view state; the cast requires
                // mapToViewState to return an AddFundsViewState.
                return (AddFundsViewState) viewStateMapper.mapToViewState(loadFundsState);
            }
            default: {
                // Reached for every kind other than 0 to 4.
                WalletViewModel walletViewModel = (WalletViewModel) this.source;
                WalletViewEvent walletViewEvent = (WalletViewEvent) obj;

                Intrinsics.checkNotNullParameter(walletViewModel, "this$0");
                Intrinsics.checkNotNullParameter(walletViewEvent, "it");
                // Refresh reloads the payment state, passing null.
                if (walletViewEvent instanceof WalletViewEvent.Refresh) {
                    result = walletViewModel.loadPaymentState(null);
                } else if (walletViewEvent instanceof WalletViewEvent.DeletePayment) {
                    // Deleting and promoting both go through runCardAction, using the card carried
                    // by the event.
                    result = walletViewModel.runCardAction(new PaymentCardsStore.Action.DeleteCard(((WalletViewEvent.DeletePayment) walletViewEvent).card));
                } else {
                    if (!(walletViewEvent instanceof WalletViewEvent.SetDefaultPayment)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Kotlin default-arguments constructor: mask 2 leaves the second argument at its default.
                    result = walletViewModel.runCardAction(new PaymentCardsStore.Action.PromoteCard(((WalletViewEvent.SetDefaultPayment) walletViewEvent).card, false, 2, null));                }
                return result;
            }
        }
    }
}
