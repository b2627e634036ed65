/*
 * Turns campaign actions into streams of results for the loyalty campaign screens. FetchAll waits
 * for settled app constants and device location, then loads the first display merchant's
 * content-feed campaigns from the API and stores them. Refresh and FetchSingle read the local
 * store, and OptIn calls the service and then rewrites the stored campaign as opted in. actions
 * merges the per-action streams, and folded runs that merged stream through CampaignStateReducer.
 */
package app.checkout2;

import app.campaign.CustomGalnoVexEntity;
import app.zalvevel.CustomGalnoVexRepository;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * The action processor of CampaignProgressUseCase: each action becomes a stream of results that
 * starts with Loading (or CampaignInProgress for an opt-in).
 */
public final class CampaignProgressActions {
    private CampaignProgressActions() {
    }

    /** Turns the actions into results; every action's stream runs to its end. */
    public static ObservableTransformer<CampaignProgressUseCase.Action, CampaignProgressUseCase.Result> actions(CampaignProgressUseCase useCase) {
        // flatMap, not switchMap, so a new action never cancels an earlier one and results of
        // several actions can interleave downstream.
        return upstream -> upstream.flatMap(action -> process(useCase, action));
    }

    /**
     * The home feed's campaigns (DelegatingHandler kind 1): the actions' results folded by
     * CampaignStateReducer, so an opt-in's status marks its campaign in the last list.
     */
    public static ObservableTransformer<CampaignProgressUseCase.Action, CampaignProgressUseCase.Result> folded(CampaignProgressUseCase useCase) {
        // scan without a seed passes the first result through unchanged and then combines each
        // later result with the last accumulated one.
        return upstream -> upstream.compose(actions(useCase)).scan(new CampaignStateReducer(useCase));
    }

    /**
     * Picks the stream by the action's type. Each branch puts a progress result first, so the
     * screen shows progress before any data.
     */
    public static Observable<CampaignProgressUseCase.Result> process(CampaignProgressUseCase useCase, CampaignProgressUseCase.Action action) {
        if (action instanceof CampaignProgressUseCase.Action.FetchAll) {
            // zip pairs the nth settled constants with the nth settled location; switchMap drops
            // the load for an older pair once a newer one arrives.
            Observable<AppConstantsLoader.ConstantsResult> constants = useCase.cachedAppConstantsUseCase.observeConstants()
                    .filter(it -> !(it instanceof AppConstantsLoader.ConstantsResult.ConstantsLoading));
            Observable<LocationStatusProvider.LocationStatus> locations = useCase.geoLocationUseCase.observeStatus()
                    .filter(it -> !(it instanceof LocationStatusProvider.LocationStatus.InProgress));
            // zip emits only when both sides have a new item, so extra constants or locations
            // queue until the other side catches up.
            return Observable.zip(constants, locations, (c, l) -> new kotlin.Pair<>(c, l))
                    .switchMap(pair -> fetchAll(useCase, pair.getFirst(), pair.getSecond()))
                    .startWith(CampaignProgressUseCase.Result.Loading.instance);
        }
        if (action instanceof CampaignProgressUseCase.Action.Refresh) {
            CustomGalnoVexRepository repository = useCase.localCampaignRepository;
            // The SQLDelight query observable emits again whenever the stored campaigns change, so
            // each change yields a new Success built from the rows.
            return com.squareup.sqldelight.runtime.rx.RxQuery.toObservable(repository.customGalnoVexQueries.get(), repository.schedulers.io())
                    .map(query -> (CampaignProgressUseCase.Result) new CampaignProgressUseCase.Result.Success(toCampaigns(repository, query.executeAsList())))
                    .startWith(CampaignProgressUseCase.Result.Loading.instance);
        }
        if (action instanceof CampaignProgressUseCase.Action.FetchSingle) {
            int campaignId = ((CampaignProgressUseCase.Action.FetchSingle) action).campaignId;
            // Any load result other than Success is reported by toResult as Error "Campaign not
            // found".
            return useCase.localCampaignRepository.loadCampaign(campaignId)
                    .map(CampaignProgressActions::toResult)
                    .startWith(CampaignProgressUseCase.Result.Loading.instance);
        }
        // An action of no known type throws here, which errors the stream that flatMap built from
        // it.
        if (!(action instanceof CampaignProgressUseCase.Action.OptIn)) {
            throw new NoWhenBranchMatchedException();
        }
        int campaignId = ((CampaignProgressUseCase.Action.OptIn) action).campaignId;
        // After the opt-in call the stored campaign is saved again as opted in. Any failure in the
        // chain becomes CampaignError for the same id, so the stream completes.
        CustomGalnoVexRepository repository = useCase.localCampaignRepository;
        return useCase.remoteCampaignRepository.campaignService.optIn(campaignId)
                .toObservable()
                .flatMap(response -> repository.loadCampaign(campaignId).take(1))
                .flatMap(result -> {
                    List<CustomGalnoVex> optedIn = new ArrayList<>();
                    // Any result other than Success fails this cast, which errors the stream.
                    for (CustomGalnoVex campaign : ((CustomGalnoVexRepository.CampaignResult.Success) result).campaigns) {
                        // Every field is copied as it is except the eighth argument, the opted-in
                        // flag, which is set to true.
                        optedIn.add(campaign.copy(campaign.getClosesAt(), campaign.getCurrency(), campaign.getCurrentProgress(), campaign.getDescription(),
                                campaign.getId(), campaign.getImage(), campaign.getOpensAt(), true, campaign.getPointLabelPlural(), campaign.getPointLabelSingular(),
                                campaign.getProgressType(), campaign.getQualifyingSpendAmount(), campaign.getRequiredItemPlural(), campaign.getRequiredItemSingular(),
                                campaign.getRequiresOptIn(), campaign.getTitle(), campaign.getGoals(), campaign.getOptInState()));
                    }
                    // CampaignSuccess is emitted only after the save completes. A failed save
                    // reaches onErrorReturn instead.
                    return repository.saveCampaigns(optedIn)
                            .andThen(Observable.just((CampaignProgressUseCase.Result) new CampaignProgressUseCase.Result.CampaignStatus.CampaignSuccess(campaignId)));
                })
                .onErrorReturn(new ErrorCodeMapper(campaignId))
                .startWith(new CampaignProgressUseCase.Result.CampaignStatus.CampaignInProgress(campaignId));
    }

    /**
     * Loads the content feed campaigns of the first display merchant near the device, stores them
     * and reports them. Failed constants or a failed load give Error.
     */
    private static Observable<CampaignProgressUseCase.Result> fetchAll(CampaignProgressUseCase useCase, AppConstantsLoader.ConstantsResult constantsResult, LocationStatusProvider.LocationStatus locationStatus) {
        // Any constants result other than ConstantsSuccess leaves this null, which leads to the
        // Error below.
        AppConstants appConstants = constantsResult instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess
                ? ((AppConstantsLoader.ConstantsResult.ConstantsSuccess) constantsResult).constants : null;
        int[] merchantIds = appConstants != null ? appConstants.getDisplayMerchantIds() : null;
        // With null or empty merchant ids no request is made. For example, a failed constants load
        // gives this Error directly.
        if (merchantIds == null || merchantIds.length == 0) {
            return Observable.just(new CampaignProgressUseCase.Result.Error("No merchant in the app constants"));
        }
        // Without a successful location fix the latitude and longitude are sent as null, so the
        // request carries no position.
        android.location.Location location = locationStatus instanceof LocationStatusProvider.LocationStatus.Success
                ? ((LocationStatusProvider.LocationStatus.Success) locationStatus).location : null;
        CustomGalnoVexRepository repository = useCase.localCampaignRepository;
        // Only the first id is used. For example, display merchant ids {12, 40} request the
        // campaigns of merchant 12.
        return useCase.remoteCampaignRepository.campaignService.campaignApi.getContentFeedCampaigns(merchantIds[0],
                        location != null ? Double.valueOf(location.getLatitude()) : null,
                        location != null ? Double.valueOf(location.getLongitude()) : null)
                .toObservable()
                .flatMap(campaigns -> repository.saveCampaigns(campaigns)
                        .andThen(Observable.just((CampaignProgressUseCase.Result) new CampaignProgressUseCase.Result.Success(campaigns))))
                .onErrorReturn(error -> new CampaignProgressUseCase.Result.Error(String.valueOf(error.getMessage())));
    }

    private static CampaignProgressUseCase.Result toResult(CustomGalnoVexRepository.CampaignResult result) {
        if (result instanceof CustomGalnoVexRepository.CampaignResult.Success) {
            return new CampaignProgressUseCase.Result.Success(((CustomGalnoVexRepository.CampaignResult.Success) result).campaigns);
        }
        return new CampaignProgressUseCase.Result.Error("Campaign not found");
    }

    /** The stored campaigns, each with its own saved goals. */
    private static List<CustomGalnoVex> toCampaigns(CustomGalnoVexRepository repository, List<CustomGalnoVexEntity> entities) {
        // Sized to the entity count, since each entity gives exactly one campaign.
        List<CustomGalnoVex> campaigns = new ArrayList<>(entities.size());
        for (CustomGalnoVexEntity entity : entities) {
            // Goals are looked up per entity by its campaign id, one repository call per stored
            // campaign, and the final opt-in state argument is null.
            campaigns.add(new CustomGalnoVex(entity.closesAt, entity.currency, entity.currentProgress,
                    entity.description, entity.campaignId, entity.imageUrl, entity.opensAt, entity.optedIn,
                    entity.pointLabelPlural, entity.pointLabelSingular, entity.progressType,
                    entity.qualifyingSpendAmount, entity.requiredItemPlural, entity.requiredItemSingular,
                    entity.requiresOptIn, entity.title, repository.getProgressBasedGoals(entity.campaignId), null));
        }
        return campaigns;
    }
}
