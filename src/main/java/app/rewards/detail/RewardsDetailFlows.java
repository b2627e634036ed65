/*
 * Turns reward detail events into claim-store actions, runs each action as a stream of claim-store
 * results, and copies those results into PurchasableRewardState values. claim wraps results in a
 * switchMap, so a new action disposes of the purchase or fetch still running for the previous one.
 * A claim calls the purchase endpoint once. A fetch waits for app constants, reads the store
 * campaign id, and combines the locally stored reward with the server's copy. Errors from the
 * purchase, local and remote sources become result values through mapErrors, so they reach the
 * view as states rather than ending the stream.
 */
package app.rewards.detail;

import app.campaign.PurchasableProgressRewardEntity;
import app.checkout2.AppConstantsLoader;
import app.mapping.EntityMappers;
import app.rewards10.ClaimErrorMapper;
import app.rewards10.ClaimFetchErrorMapper;
import app.rewards10.FetchErrorMapper;
import app.rewards10.FetchResultCombiner;
import app.rewards10.PurchasableRewardState;
import app.rewards10.RewardClaimStore;
import app.zalvevel.RewardsApiWrapper;
import app.zalvevel.RewardsRepository2;
import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.core.net.api.PurchasableProgressRewardsApi;
import com.squareup.sqldelight.runtime.rx.RxQuery;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The steps of the reward detail flow in {@link RewardsDetailViewModel}: event to claim-store
 * action, action to results (purchase or fetch), and result to domain state.
 */
public final class RewardsDetailFlows {
    /**
     * Holds only static steps, and the private constructor keeps it from being instantiated.
     */
    private RewardsDetailFlows() {
    }

    /** A purchase event becomes a claim, the load event a fetch; both target the view model's reward. */
    public static RewardClaimStore.Action toAction(RewardsDetailViewModel viewModel, RewardsDetailEvent event) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(event, "event");
        // PurchaseEvent is a singleton, so equality picks it out, while DismissEvent is a type and
        // is matched with instanceof.
        if (Intrinsics.areEqual(event, RewardsDetailEvent.PurchaseEvent.INSTANCE)) {
            return new RewardClaimStore.Action.ClaimAction(viewModel.reward);
        }
        // Any event other than PurchaseEvent or a DismissEvent throws
        // NoWhenBranchMatchedException, so a new event type needs its own branch here.
        if (!(event instanceof RewardsDetailEvent.DismissEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        return new RewardClaimStore.Action.FetchAction(viewModel.reward);
    }

    /** Each action replaces the run of the one before it (switchMap). */
    public static ObservableTransformer<Object, Object> claim(RewardClaimStore store) {
        return source -> source.switchMap(action -> results(store, (RewardClaimStore.Action) action));
    }

    /**
     * A claim emits InProgress and then one closing result. A fetch emits InProgress and then a
     * new sequence each time the constants change.
     */
    static Observable<Object> results(RewardClaimStore rewardClaimStore, RewardClaimStore.Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof RewardClaimStore.Action.ClaimAction) {
            PurchasableProgressReward reward = ((RewardClaimStore.Action.ClaimAction) action).reward;
            RewardsApiWrapper rewardsApiWrapper = rewardClaimStore.remoteRepository;
            // InProgress comes ahead of the purchase request's result.
            Observable<Object> it = rewardsApiWrapper.api.purchaseProgressReward(new PurchasableProgressRewardsApi.ProgressRewardPurchaseRequest(reward.getId()))
                    .toSingleDefault((Object) RewardClaimStore.Result.Idle.INSTANCE).toObservable()
                    .startWith(new RewardClaimStore.Result.InProgress(reward));
            // On success the purchase completes, and toSingleDefault turns that into one Idle
            // result. On failure, onErrorReturn replaces the error with the value ClaimErrorMapper
            // returns, and the stream then completes. Either way InProgress comes first, so a
            // claim yields two results.
            return mapErrors(it, new ClaimErrorMapper(reward));
        }
        if (!(action instanceof RewardClaimStore.Action.FetchAction)) {
            throw new NoWhenBranchMatchedException();
        }
        // An error raised by observeConstants itself is not mapped in this method and reaches the
        // subscriber as an error.
        PurchasableProgressReward reward = ((RewardClaimStore.Action.FetchAction) action).reward;
        // Only the latest constants drive the fetch; InProgress is emitted first.
        return rewardClaimStore.appConstants.observeConstants()
                .switchMap(result -> fetch(reward, rewardClaimStore, result))
                .startWith(new RewardClaimStore.Result.InProgress(reward));
    }

    /**
     * Returns results for one constants value: FetchError for a constants error, InProgress for
     * any result that is neither error nor success, and otherwise the combined local and remote
     * fetch.
     */
    static Observable<Object> fetch(PurchasableProgressReward reward, RewardClaimStore store, AppConstantsLoader.ConstantsResult result) {
        if (result instanceof AppConstantsLoader.ConstantsResult.ConstantsError) {
            return Observable.just(new RewardClaimStore.Result.FetchError(((AppConstantsLoader.ConstantsResult.ConstantsError) result).error, reward));
        }
        if (!(result instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess)) {
            return Observable.just(new RewardClaimStore.Result.InProgress(reward));
        }
        // A null campaign id skips both fetches and emits a single FetchError.
        Long campaignId = store.rewardCampaignAttributes.readStoreCampaignId(((AppConstantsLoader.ConstantsResult.ConstantsSuccess) result).constants);
        if (campaignId == null) {
            return Observable.just(new RewardClaimStore.Result.FetchError(new IllegalArgumentException("Missing campaign id."), reward));
        }
        RewardsRepository2 localRepository = store.localRepository;
        // The local reward is queried by id on the io scheduler and re-emitted whenever the
        // query's data changes. A failure in mapToOne or the mapping becomes FetchErrorMapper's
        // value.
        Observable<Object> localResults = RxQuery.mapToOne(RxQuery.toObservable(localRepository.queries.loadReward(reward.getId()), localRepository.schedulers.io()))
                .map(row -> (Object) new RewardClaimStore.Result.FetchSuccess(EntityMappers.toPurchasableProgressReward((PurchasableProgressRewardEntity) row)));
        // The remote reward is requested once, by campaign id and reward id, so this side emits at
        // most one FetchSuccess.
        Observable<Object> remoteResults = store.remoteRepository.api.getPurchasableProgressReward(campaignId.longValue(), reward.getId())
                .toObservable()
                .map(remote -> (Object) new RewardClaimStore.Result.FetchSuccess(remote));
        // Local and remote errors each pass through their own mapper; a remote FetchSuccess wins.
        return Observable.combineLatest(mapErrors(localResults, new FetchErrorMapper(reward)),
                mapErrors(remoteResults, new ClaimFetchErrorMapper(reward)), new FetchResultCombiner<Object, Object, Object>(store));
    }

    /**
     * onErrorReturn emits the mapper's value in place of the error and then completes, so that
     * source stops emitting while combineLatest keeps using its last value.
     */
    static Observable<Object> mapErrors(Observable<Object> source, Function1<? super Throwable, ?> mapper) {
        return source.onErrorReturn(error -> mapper.invoke(error));
    }

    /** Copies each claim-store result into the domain state of the same name. */
    public static PurchasableRewardState toDomainState(Object o) {
        // A value that is not a RewardClaimStore.Result fails the cast, and a null one fails the
        // check. A Result subtype with no branch below throws NoWhenBranchMatchedException.
        RewardClaimStore.Result it = (RewardClaimStore.Result) o;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof RewardClaimStore.Result.ClaimError) {
            RewardClaimStore.Result.ClaimError error = (RewardClaimStore.Result.ClaimError) it;
            return new PurchasableRewardState.ClaimError(error.error, error.reward);
        } else if (it instanceof RewardClaimStore.Result.FetchError) {
            RewardClaimStore.Result.FetchError error = (RewardClaimStore.Result.FetchError) it;
            return new PurchasableRewardState.FetchError(error.error, error.reward);
        } else if (it instanceof RewardClaimStore.Result.Idle) {
            // Idle carries no reward, so the domain Idle singleton is returned.
            return PurchasableRewardState.Idle.INSTANCE;
        } else if (it instanceof RewardClaimStore.Result.InProgress) {
            return new PurchasableRewardState.InProgress(((RewardClaimStore.Result.InProgress) it).reward);
        } else if (it instanceof RewardClaimStore.Result.FetchSuccess) {
            return new PurchasableRewardState.FetchSuccess(((RewardClaimStore.Result.FetchSuccess) it).reward);
        }
        throw new NoWhenBranchMatchedException();
    }
}
