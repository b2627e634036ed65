package campaign.view;

import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;
import com.meldelia.levelup.core.net.api.DispatchingHandler;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.checkout2.CampaignProgressUseCase;
import app.checkout2.IndexedMapper;
import app.checkout2.SwitchingActionFunction;

import app.levelup.FunctionDispatch;
import app.levelup.IxleTraFunctions;

import campaign.feed.navigation.NavigationEvent;

import campaign.optin.CampaignProgressState;

import io.reactivex.Observable;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import transform.UseCaseTransformer;

import ui.theme.ThemeColors;

public final class CustomGalnoVexViewModel extends ViewModelBase {
    /**
     * The only non-final field; this constructor never assigns it.
     */
    public CustomGalnoVex campaign;
    public final int campaignId;
    public final NavEventMapper<CampaignProgressState, NavigationEvent> navigationEventReducer;
    public final ThemeColors schedulers;
    public final ViewStateMapper<CampaignProgressState, CustomGalnoVexViewState> viewStateReducer;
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
        io.reactivex.subjects.PublishSubject<CampaignProgressUseCase.Action> actionSubject = new io.reactivex.subjects.PublishSubject<>();
        this.domainState = actionSubject;
        // Seeding with FetchSingle starts the fetch for campaignId on subscription, before any
        // action is pushed.
        Observable startWith = actionSubject.startWith(new CampaignProgressUseCase.Action.FetchSingle(campaignId));
        Observable transformed = startWith.compose(new UseCaseTransformer(velteToUseCase, 1));
        Observable filter = transformed.filter(IxleTraFunctions.dayRangeFilter);
        Observable map = filter.map(new SwitchingActionFunction(this, 16));
        Observable subscribeOn = map.subscribeOn(schedulers.getAccentColor());
        // IdleState comes first so a view state renders before the fetch returns; navigation drops
        // it through the CampaignStatus filter.
        Observable domainStates = subscribeOn.startWith(CampaignProgressState.IdleState.INSTANCE);
        // De-duplicating before ofType keeps a repeated CampaignStatus from emitting a second
        // navigation event.
        Observable distinctUntilChanged = domainStates.distinctUntilChanged();
        Observable ofType = distinctUntilChanged.ofType(CampaignProgressState.CampaignStatus.class);
        Observable navigableStates = ofType.filter(FunctionDispatch.navigationFilter);
        Observable navigationEventStream = navigableStates.map(new IndexedMapper(this, 19));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navigationEventStream, "domainState\n        .dis…EventReducer.reduce(it) }");
        this.navigationEvents = new SingleEventLiveData<>(navigationEventStream, this.disposables);
        // View states come from domainStates, not the filtered navigation branch, so every domain
        // state, IdleState included, maps to a view state.
        Observable viewStateStream = domainStates.map(new DispatchingHandler(this, 20));
        // Relies on the view state's value equality; equal consecutive view states are not pushed
        // again.
        Observable distinctViewStates = viewStateStream.distinctUntilChanged();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(distinctViewStates, "domainState\n        .map…  .distinctUntilChanged()");
        this.viewStates = new SubscribingLiveData<>(distinctViewStates, this.disposables);
    }
}
