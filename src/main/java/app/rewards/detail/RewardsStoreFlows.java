/*
 * Loads the rewards store screen's data as one stream: the user's spend campaign and the list of
 * purchasable rewards. Each side is restarted by switchMap whenever the app constants change, and
 * each combines a locally stored copy with the server's. load merges the two sides through
 * combine, which ranks errors above successes. Server responses are written to local storage in
 * doOnNext before they are mapped. Errors from the local and remote sources become result values
 * through onErrorReturn, so a failed source leaves a final value in its combineLatest instead of
 * ending it.
 */
package app.rewards.detail;

import app.campaign.CampaignDetailsEntity;
import app.campaign.PurchasableProgressRewardEntity;
import app.campaign.PurchasableProgressRewardService;
import app.checkout2.AppConstantsLoader;
import app.mapping.EntityMappers;
import app.rewards10.ErrorToState;
import app.rewards10.ListErrorMapper;
import app.rewards10.ListErrorWrapper;
import app.rewards10.RewardsCampaignSaver;
import app.rewards10.RewardsListLoader;
import app.rewards10.RewardsListReducer;
import app.rewards10.RewardsStoreSpendCombiner;
import app.rewards10.RewardsStoreSpendModel;
import app.rewards10.SpendCampaignResult;

import com.google.gson.Gson;
import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.squareup.sqldelight.runtime.rx.RxQuery;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * The loads behind {@link RewardsStoreViewModel}: the store's spend campaign (the user's points)
 * and the purchasable rewards, each from the local copy and the server, combined into one result.
 */
public final class RewardsStoreFlows {
    private RewardsStoreFlows() {
    }

    /**
     * Each source starts with its idle value, so combineLatest emits at once instead of waiting
     * for both loads.
     */
    public static Observable<Object> load(RewardsStoreViewModel viewModel) {
        // spendModel and listLoader are read from the view model once, when load is called, and
        // captured by the lambdas below.
        RewardsStoreSpendModel spendModel = viewModel.campaignUseCase;
        // switchMap drops the campaign load for earlier constants when new constants arrive.
        Observable<Object> spend = spendModel.appConstantsUseCase.observeConstants()
                .switchMap(result -> spendCampaign(spendModel, result))
                .startWith(RewardsStoreSpendModel.RewardsStoreSpendState.Idle.INSTANCE);
        RewardsListLoader listLoader = viewModel.useCase;
        Observable<Object> list = listLoader.appConstants.observeConstants()
                .switchMap(result -> rewards(listLoader, result))
                .startWith(RewardsListLoader.ListResult.ListIdle.INSTANCE);
        return Observable.combineLatest(spend, list, RewardsStoreFlows::combine);
    }

    /** An error on either side is the result; both successes give the campaign with its rewards. */
    static Object combine(Object spendState, Object listResult) {
        // The checks run in order, so a spend Error wins over a list ListError. For example, spend
        // Success with a ListSuccess of three rewards gives Success with the campaign and those
        // three rewards, while spend Success with ListIdle falls through to Idle.
        if (spendState instanceof RewardsStoreSpendModel.RewardsStoreSpendState.Error) {
            return new SpendCampaignResult.Error(((RewardsStoreSpendModel.RewardsStoreSpendState.Error) spendState).error);
        }
        if (listResult instanceof RewardsListLoader.ListResult.ListError) {
            return new SpendCampaignResult.Error(((RewardsListLoader.ListResult.ListError) listResult).error);
        }
        if (spendState instanceof RewardsStoreSpendModel.RewardsStoreSpendState.Success
                && listResult instanceof RewardsListLoader.ListResult.ListSuccess) {
            return new SpendCampaignResult.Success(((RewardsStoreSpendModel.RewardsStoreSpendState.Success) spendState).campaign,
                    ((RewardsListLoader.ListResult.ListSuccess) listResult).rewards);
        }
        return SpendCampaignResult.Idle.INSTANCE;
    }

    /** An error result becomes an Error state and loading Idle; only a success loads the campaign. */
    static Observable<Object> spendCampaign(RewardsStoreSpendModel model, AppConstantsLoader.ConstantsResult result) {
        if (result instanceof AppConstantsLoader.ConstantsResult.ConstantsError) {
            return Observable.just(new RewardsStoreSpendModel.RewardsStoreSpendState.Error(((AppConstantsLoader.ConstantsResult.ConstantsError) result).error));
        }
        if (!(result instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess)) {
            return Observable.just(RewardsStoreSpendModel.RewardsStoreSpendState.Idle.INSTANCE);
        }
        // The id is read through the model's rewardCampaignAttributes, and a null id yields a
        // single Error with no query or request made.
        Long campaignId = model.rewardCampaignAttributes.readStoreCampaignId(((AppConstantsLoader.ConstantsResult.ConstantsSuccess) result).constants);
        if (campaignId == null) {
            return Observable.just(new RewardsStoreSpendModel.RewardsStoreSpendState.Error(new IllegalArgumentException("Missing campaign.")));
        }
        long id = campaignId;
        // A new Gson is built for each constants success. It parses the cached contents and is
        // passed to RewardsCampaignSaver for writing.
        Gson gson = ApiGsonBuilder.createGsonBuilder().create();
        // The cached campaign is read first; a failed read becomes an error state instead of
        // ending the combined stream.
        Observable<Object> cached = RxQuery.mapToOne(RxQuery.toObservable(model.repository.queries.findById(id, RewardsStoreSpendCampaign.REPRESENTATION_KEY)))
                .map(row -> (Object) new RewardsStoreSpendModel.RewardsStoreSpendState.Success(
                        gson.fromJson(((CampaignDetailsEntity) row).contents, RewardsStoreSpendCampaign.class)));
        // Each remote campaign is saved before it is mapped to a result.
        Observable<Object> remote = model.repository.api.getRewardsStoreSpendCampaign(id).toObservable()
                .doOnNext(new RewardsCampaignSaver(model, gson, id))
                .map(campaign -> (Object) new RewardsStoreSpendModel.RewardsStoreSpendState.Success(campaign));
        // combineLatest emits only after both the cached and the remote side have produced a
        // value, success or error state. RewardsStoreSpendCombiner then decides the emitted state
        // from each pair.
        return Observable.combineLatest(onErrorReturn(cached, ErrorToState.INSTANCE), onErrorReturn(remote, ErrorToState.INSTANCE),
                new RewardsStoreSpendCombiner<Object, Object, Object>(model));
    }

    /**
     * The store's rewards: the locally stored ones, and the server's list, which is stored as it
     * arrives. An empty local list counts as an error, so the server's answer decides.
     */
    static Observable<Object> rewards(RewardsListLoader loader, AppConstantsLoader.ConstantsResult result) {
        if (result instanceof AppConstantsLoader.ConstantsResult.ConstantsError) {
            return Observable.just(new RewardsListLoader.ListResult.ListError(((AppConstantsLoader.ConstantsResult.ConstantsError) result).error));
        }
        if (!(result instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess)) {
            return Observable.just(RewardsListLoader.ListResult.ListIdle.INSTANCE);
        }
        // Here the campaign id comes from a new CampaignIdReader rather than from the loader, and
        // a null id yields one ListError with no query or request.
        Long campaignId = new app.campaign2.CampaignIdReader().readStoreCampaignId(((AppConstantsLoader.ConstantsResult.ConstantsSuccess) result).constants);
        if (campaignId == null) {
            return Observable.just(new RewardsListLoader.ListResult.ListError(new IllegalArgumentException("Missing campaign id.")));
        }
        long id = campaignId;
        PurchasableProgressRewardService queries = loader.localRepository.queries;
        // Local rows are observed on the io scheduler and re-emitted when the table changes, and
        // each row is converted with EntityMappers.
        Observable<Object> local = RxQuery.mapToList(RxQuery.toObservable(queries.observeReward(id), loader.localRepository.schedulers.io()))
                .map(rows -> {
                    // Throwing here makes onErrorReturn replace the empty list with
                    // ListErrorMapper's value. After that the local source completes and no longer
                    // follows the table.
                    if (rows.isEmpty()) {
                        throw new IllegalStateException("Empty rewards");
                    }
                    List<PurchasableProgressReward> rewards = new ArrayList<>();
                    for (Object row : rows) {
                        rewards.add(EntityMappers.toPurchasableProgressReward((PurchasableProgressRewardEntity) row));
                    }
                    return (Object) new RewardsListLoader.ListResult.ListSuccess(rewards);
                });
        // The server list arrives once, and each reward is saved under this campaign id before the
        // list becomes ListSuccess. A save that throws errors the remote side, which
        // ListErrorWrapper's value then replaces.
        Observable<Object> remote = loader.remoteRepository.api.getPurchasableProgressRewards(id).toObservable()
                .doOnNext(rewards -> {
                    for (PurchasableProgressReward reward : rewards) {
                        queries.saveReward(reward.getId(), id, reward.getDescription(), reward.getDetails(), reward.getFormattedRequiredProgress(),
                                reward.getImageUrl(), reward.getName(), reward.getPurchasableProgressRewardDescription(), reward.getPurchasableUntil(),
                                reward.getRequiredProgressAmount(), reward.getId());
                    }
                })
                .map(rewards -> (Object) new RewardsListLoader.ListResult.ListSuccess(rewards));
        // RewardsListReducer receives the latest local and remote results once both sides have
        // emitted at least once.
        return Observable.combineLatest(onErrorReturn(local, ListErrorMapper.INSTANCE), onErrorReturn(remote, ListErrorWrapper.INSTANCE),
                new RewardsListReducer<Object, Object, Object>(loader));
    }

    /**
     * Works like mapErrors in RewardsDetailFlows: the error becomes the mapper's value and the
     * source completes.
     */
    static Observable<Object> onErrorReturn(Observable<Object> source, Function1<? super Throwable, ?> mapper) {
        return source.onErrorReturn(error -> mapper.invoke(error));
    }
}
