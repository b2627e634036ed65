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

import jz.l_2;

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
    public final h00.b_2<CampaignProgressUseCase.Action> domainState;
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
        h00.b_2<CampaignProgressUseCase.Action> actionSubject = new h00.b_2<>();
        this.domainState = actionSubject;
        // Seeding with FetchSingle starts the fetch for campaignId on subscription, before any
        // action is pushed.
        l_2 startWith = actionSubject.startWith(new CampaignProgressUseCase.Action.FetchSingle(campaignId));
        l_2 transformed = startWith.compose(new UseCaseTransformer(velteToUseCase, 1));
        l_2 filter = transformed.filter(IxleTraFunctions.dayRangeFilter);
        l_2 map = filter.map(new SwitchingActionFunction(this, 16));
        l_2 subscribeOn = map.subscribeOn(schedulers.getAccentColor());
        // IdleState comes first so a view state renders before the fetch returns; navigation drops
        // it through the CampaignStatus filter.
        l_2 domainStates = subscribeOn.startWith(CampaignProgressState.IdleState.INSTANCE);
        // De-duplicating before ofType keeps a repeated CampaignStatus from emitting a second
        // navigation event.
        l_2 distinctUntilChanged = domainStates.distinctUntilChanged();
        l_2 ofType = distinctUntilChanged.ofType(CampaignProgressState.CampaignStatus.class);
        l_2 navigableStates = ofType.filter(FunctionDispatch.navigationFilter);
        l_2 navigationEventStream = navigableStates.map(new IndexedMapper(this, 19));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navigationEventStream, "domainState\n        .dis…EventReducer.reduce(it) }");
        this.navigationEvents = new SingleEventLiveData<>(navigationEventStream, this.disposables);
        // View states come from domainStates, not the filtered navigation branch, so every domain
        // state, IdleState included, maps to a view state.
        l_2 viewStateStream = domainStates.map(new DispatchingHandler(this, 20));
        // Relies on the view state's value equality; equal consecutive view states are not pushed
        // again.
        l_2 distinctViewStates = viewStateStream.distinctUntilChanged();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(distinctViewStates, "domainState\n        .map…  .distinctUntilChanged()");
        this.viewStates = new SubscribingLiveData<>(distinctViewStates, this.disposables);
    }
}
