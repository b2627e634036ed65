/*
 * Drives the campaign screen from one reactive pipeline built in the constructor. Actions,
 * starting with a fetch of campaignId, pass through the progress use case; loading results are
 * dropped and every other result becomes a CampaignProgressState in toState, which also remembers
 * the last loaded campaign. From those states two outputs branch: navigationEvents, fired only for
 * success and error states, and viewStates, one view state per change. Within this class the
 * campaign field is written and read only in toState.
 */
package campaign.view;

import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;
import kotlin.collections.CollectionsKt;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.checkout2.CampaignProgressUseCase;
import app.checkout2.CampaignProgressActions;




import campaign.feed.navigation.NavigationEvent;

import campaign.optin.CampaignProgressState;

import io.reactivex.Observable;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;



import ui.theme.ThemeColors;

public final class CustomGalnoVexViewModel extends ViewModelBase {
    /**
     * Null until the first Success result arrives.
     */
    public CustomGalnoVex campaign;
    public final int campaignId;
    public final NavEventMapper<CampaignProgressState, NavigationEvent> navigationEventReducer;
    public final ThemeColors schedulers;
    public final ViewStateMapper<CampaignProgressState, CustomGalnoVexViewState> viewStateReducer;
    /**
     * Entry point for later actions: anything pushed here after construction runs through the same
     * pipeline as the initial fetch.
     */
    public final io.reactivex.subjects.PublishSubject<CampaignProgressUseCase.Action> domainState;
    public final SingleEventLiveData<NavigationEvent> navigationEvents;
    public final SubscribingLiveData<CustomGalnoVexViewState> viewStates;

    public CustomGalnoVexViewModel(final int campaignId, final CampaignProgressUseCase velteToUseCase, final NavEventMapper<CampaignProgressState, NavigationEvent> navigationEventReducer, final ThemeColors schedulers, final ViewStateMapper<CampaignProgressState, CustomGalnoVexViewState> viewStateReducer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(velteToUseCase, "velteToUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationEventReducer, "navigationEventReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        this.campaignId = campaignId;
        this.navigationEventReducer = navigationEventReducer;
        this.schedulers = schedulers;
        this.viewStateReducer = viewStateReducer;
        io.reactivex.subjects.PublishSubject<CampaignProgressUseCase.Action> actionSubject = io.reactivex.subjects.PublishSubject.create();
        this.domainState = actionSubject;
        // Each subscription starts with a FetchSingle for campaignId, so loading begins without
        // any outside call.
        Observable startWith = actionSubject.startWith(new CampaignProgressUseCase.Action.FetchSingle(campaignId));
        Observable transformed = startWith.compose(CampaignProgressActions.actions(velteToUseCase));
        // Loading results never reach toState, so it has no loading branch.
        Observable filter = transformed.filter(result -> !(result instanceof CampaignProgressUseCase.Result.Loading));
        Observable map = filter.map(result -> toState((CampaignProgressUseCase.Result) result));
        // Subscription to everything above, the use case included, happens on the scheduler from
        // schedulers.getAccentColor().
        Observable subscribeOn = map.subscribeOn(schedulers.getAccentColor());
        // Added after subscribeOn, IdleState is emitted at once on the subscribing thread, before
        // any result arrives.
        Observable domainStates = subscribeOn.startWith(CampaignProgressState.IdleState.INSTANCE);
        // domainStates is not shared, so every subscription to it, including the two below, runs
        // the whole chain, initial fetch included, on its own.
        Observable distinctUntilChanged = domainStates.distinctUntilChanged();
        Observable ofType = distinctUntilChanged.ofType(CampaignProgressState.CampaignStatus.class);
        // Dedup comes before the filter, so an unchanged Success or Error state emitted again
        // fires no second navigation event; Idle, Initial and InProgress states fire none.
        Observable navigableStates = ofType.filter(state -> state instanceof CampaignProgressState.CampaignStatus.SuccessState || state instanceof CampaignProgressState.CampaignStatus.ErrorState);
        Observable navigationEventStream = navigableStates.map(state -> navigationEventReducer.mapToEvent((CampaignProgressState) state));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navigationEventStream, "domainState\n        .dis…EventReducer.reduce(it) }");
        this.navigationEvents = new SingleEventLiveData<>(navigationEventStream, this.disposables);
        // Unlike navigation, every domain state, IdleState included, becomes a view state; the
        // dedup then relies on CustomGalnoVexViewState.equals to skip renders when two states map
        // to equal views.
        Observable viewStateStream = domainStates.map(state -> viewStateReducer.mapToViewState((CampaignProgressState) state));
        Observable distinctViewStates = viewStateStream.distinctUntilChanged();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(distinctViewStates, "domainState\n        .map…  .distinctUntilChanged()");
        this.viewStates = new SubscribingLiveData<>(distinctViewStates, this.disposables);
    }

    /**
     * A loaded campaign becomes the state of its opt-in (none yet, in progress, succeeded or
     * failed) and is kept, so a later error can still report ErrorState for it.
     */
    private CampaignProgressState toState(CampaignProgressUseCase.Result result) {
        if (result instanceof CampaignProgressUseCase.Result.Success) {
            // first throws NoSuchElementException when the campaign list is empty.
            this.campaign = CollectionsKt.first(((CampaignProgressUseCase.Result.Success) result).campaigns);
            CustomGalnoVex campaign = this.campaign;
            // The null case is handled before the switch, since switching on a null enum throws
            // NullPointerException.
            CustomGalnoVex.OptInState optInState = campaign.getOptInState();
            if (optInState == null) {
                return new CampaignProgressState.CampaignStatus.InitialState(campaign);
            }
            switch (optInState) {
                case IN_PROGRESS:
                    return new CampaignProgressState.CampaignStatus.InProgressState(campaign);
                case SUCCESS:
                    return new CampaignProgressState.CampaignStatus.SuccessState(campaign);
                case ERROR:
                    return new CampaignProgressState.CampaignStatus.ErrorState(campaign);
                // Any opt-in constant other than the three above lands here as an
                // UnknownErrorState naming the campaign.
                default:
                    return new CampaignProgressState.UnknownErrorState("State not configured for campaign: " + campaign);
            }
        }
        if (result instanceof CampaignProgressUseCase.Result.Error) {
            return this.campaign != null
                    ? new CampaignProgressState.CampaignStatus.ErrorState(this.campaign)
                    : new CampaignProgressState.UnknownErrorState("Campaign was null!");
        }
        // Any result type other than Success and Error ends here.
        return new CampaignProgressState.UnknownErrorState("Unknown result: " + result);
    }
}
