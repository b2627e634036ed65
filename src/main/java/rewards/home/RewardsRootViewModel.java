/*
 * Builds the rewards root screen's state from the campaign settings. When the store is enabled,
 * the login state and the loaded app constants are combined into one shared rewards state stream;
 * otherwise a single fixed set-up state is used. That stream is mapped twice, into one-shot
 * navigation events and into content feed activity view states, and both are subscribed through
 * the shared disposables.
 */
package rewards.home;


import app.campaignsettings.CampaignSettings;

import app.checkout2.AppConstantsLoader;
import app.checkout2.LoginStateProvider;


import app.loyalty.details.RewardsState;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import io.reactivex.Observable;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsRootViewModel extends ViewModelBase {
    public final NavEventMapper<RewardsState, RewardsNavigation> navigationReducer;
    public final CampaignSettings rewardsConfiguration;
    public final ViewStateMapper<RewardsState, ContentFeedActivityViewState> viewStateReducer;
    public final SingleEventLiveData<RewardsNavigation> navigationState;
    public final SubscribingLiveData<ContentFeedActivityViewState> viewState;

    public RewardsRootViewModel(AppConstantsLoader appConstantsLoader, NavEventMapper<RewardsState, RewardsNavigation> navEventMapper, CampaignSettings campaignSettings, LoginStateProvider sessionStatusUseCase, ViewStateMapper<RewardsState, ContentFeedActivityViewState> viewStateMapper) {
        Intrinsics.checkNotNullParameter(appConstantsLoader, "appConstantsUseCase");
        Intrinsics.checkNotNullParameter(navEventMapper, "navigationReducer");
        Intrinsics.checkNotNullParameter(campaignSettings, "rewardsConfiguration");
        Intrinsics.checkNotNullParameter(sessionStatusUseCase, "sessionStatusUseCase");
        Intrinsics.checkNotNullParameter(viewStateMapper, "viewStateReducer");
        this.navigationReducer = navEventMapper;
        this.rewardsConfiguration = campaignSettings;
        this.viewStateReducer = viewStateMapper;
        Observable domainState;
        if (campaignSettings.showRewardsStore) {
            // combineLatest emits only after both sources have produced a value, then again on
            // each change of either. The combiner reads rewardsConfiguration through this view
            // model, so that field must be assigned before any value is combined.
            Observable combined = Observable.combineLatest(sessionStatusUseCase.observeLoginState(), appConstantsLoader.observeConstants(), new SetUpRewardsCombiner(this));
            Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
            // replayingShare makes the navigation and view-state mappings share one subscription
            // to the login and constants sources.
            domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(combined, null);
        } else {
            // With the store turned off, a single set-up state without the store is emitted, and
            // the login and constants sources are never observed.
            domainState = Observable.just(new RewardsState.SetUpRewards(false));
            Intrinsics.checkNotNullExpressionValue(domainState, "{\n        Observable.jus\u2026RewardsRoot(false))\n    }");
        }
        // Loading never becomes a navigation event, though it still reaches the view-state mapping
        // below. The check compares identity against the single Loading instance.
        Observable navigationEvents = domainState.filter(it -> it != RewardsState.Loading.INSTANCE).map(it -> navigationReducer.mapToEvent((RewardsState) it));
        Intrinsics.checkNotNullExpressionValue(navigationEvents, "domainState.filter { it \u2026ationReducer.reduce(it) }");
        this.navigationState = new SingleEventLiveData<>(navigationEvents, this.disposables);
        // Every domain state, Loading included, is mapped to a view state.
        Observable viewStates = domainState.map(it -> viewStateReducer.mapToViewState((RewardsState) it));
        Intrinsics.checkNotNullExpressionValue(viewStates, "domainState.map { viewStateReducer.reduce(it) }");
        this.viewState = new SubscribingLiveData<>(viewStates, this.disposables);
    }
}
