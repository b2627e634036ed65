/*
 * Builds the rewards hub's root state and fans it out to two outputs: navigation events and the
 * activity view state. When the campaign settings enable the rewards store, the root state follows
 * the app constants stream. Otherwise a single SetUpRewardsRoot(false) is emitted. Both outputs
 * subscribe to the same domainState, and only the navigation output skips the Loading state.
 */
package rewardshub;


import app.campaignsettings.CampaignSettings;
import app.checkout2.AppConstantsLoader;
import app.rewards.state.RewardsRootState;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;
import io.reactivex.Observable;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import rewards.navigation.RewardsNavigationEvent;

public final class RewardsHubViewModel extends ViewModelBase {
    public final SubscribingLiveData<RewardsHubActivityViewState> viewStates;
    public final SingleEventLiveData<RewardsNavigationEvent> navigationStates;
    public final ViewStateMapper<RewardsRootState, RewardsHubActivityViewState> viewStateReducer;
    public final CampaignSettings rewardsConfiguration;
    public final NavEventMapper<RewardsRootState, RewardsNavigationEvent> navigationReducer;

    public RewardsHubViewModel(
            AppConstantsLoader appConstantsUseCase,
            NavEventMapper<RewardsRootState, RewardsNavigationEvent> navigationReducer,
            CampaignSettings rewardsConfiguration,
            ViewStateMapper<RewardsRootState, RewardsHubActivityViewState> viewStateReducer
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConstantsUseCase, "appConstantsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationReducer, "navigationReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewardsConfiguration, "rewardsConfiguration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        this.navigationReducer = navigationReducer;
        this.rewardsConfiguration = rewardsConfiguration;
        this.viewStateReducer = viewStateReducer;

        Observable domainState;
        // showRewardsStore picks the source. True derives each root state from the latest app
        // constants; false never touches the constants loader.
        if (rewardsConfiguration.showRewardsStore) {
            Observable constantsState = appConstantsUseCase.observeConstants()
                    .map(result -> app.rewards.state.RewardsHubStates.rootState(result, rewardsConfiguration));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constantsState, "appConstantsUseCase.get(…, rewardsConfiguration) }");
            // replayingShare lets the navigation chain and the view-state chain below share one
            // subscription to observeConstants. A late subscriber gets the most recent root state
            // instead of waiting for the next emission.
            domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(constantsState, null);
        } else {
            domainState = Observable.just(new RewardsRootState.SetUpRewardsRoot(false));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(domainState, "{\n        Observable.jus…RewardsRoot(false))\n    }");
        }

        // Loading is filtered out so no navigation event is produced for it. The view-state chain
        // below does not filter, so the view-state mapper still receives Loading.
        Observable navigationSource = domainState
                .filter(state -> state != RewardsRootState.Loading.INSTANCE)
                .map(state -> navigationReducer.mapToEvent((RewardsRootState) state));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navigationSource,
                "domainState.filter { it …ationReducer.reduce(it) }");
        navigationStates = new SingleEventLiveData<>(navigationSource, this.disposables);

        // Every root state becomes an activity view state. For example, with the store disabled
        // the only item is SetUpRewardsRoot(false), and it is mapped once.
        Observable viewStateSource = domainState
                .map(state -> viewStateReducer.mapToViewState((RewardsRootState) state));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewStateSource,
                "domainState.map { viewStateReducer.reduce(it) }");
        viewStates = new SubscribingLiveData<>(viewStateSource, this.disposables);
    }
}
