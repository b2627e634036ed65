/*
 * Builds the online-menu view state. Each event pushed into the subject starts a new constants
 * load, and each successful result is paired with the content-feed flag. The mapper turns that
 * pair into a view state, delivered through a live-data wrapper along with the base class
 * disposables. Nothing loads before the first event, because the subject holds no initial value.
 */
package app.menu.online;



import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;

import com.meldelia.levelup.ui.lifecycle.ViewModelBase;


import io.reactivex.Observable;

import app.checkout2.AppConstantsLoader;


import io.reactivex.subjects.PublishSubject;

import events.MenuViewEvent;

import app.config.HomeFeatureFlags;

import mapping.ViewStateMapper;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineMenuViewModel extends ViewModelBase {
    public final HomeFeatureFlags appConfiguration;
    public final AppConstantsLoader cachedAppConstantsUseCase;
    public final ViewStateMapper<OnlineMenuDomainState, OnlineMenuViewState> viewStateReducer;
    /**
     * An event only triggers a reload; its contents are not read.
     */
    public final PublishSubject<MenuViewEvent> eventSubject;
    public final SingleEventLiveData<OnlineMenuViewState> viewStateStream;

    public OnlineMenuViewModel(HomeFeatureFlags homeFeatureFlags, AppConstantsLoader appConstantsLoader,
                               ViewStateMapper<OnlineMenuDomainState, OnlineMenuViewState> viewStateMapper) {
        Intrinsics.checkNotNullParameter(homeFeatureFlags, "appConfiguration");
        Intrinsics.checkNotNullParameter(appConstantsLoader, "cachedAppConstantsUseCase");
        Intrinsics.checkNotNullParameter(viewStateMapper, "viewStateReducer");
        this.appConfiguration = homeFeatureFlags;
        this.cachedAppConstantsUseCase = appConstantsLoader;
        this.viewStateReducer = viewStateMapper;
        this.eventSubject = PublishSubject.create();
        // switchMap drops the previous constants stream on each new event. ofType drops every
        // result that is not a success, so a failed load emits no state. The flag is read as each
        // success is mapped.
        Observable<OnlineMenuDomainState> domainState =
                this.eventSubject
                        .switchMap(event -> this.cachedAppConstantsUseCase.observeConstants())
                        .ofType(AppConstantsLoader.ConstantsResult.ConstantsSuccess.class)
                        .map(success -> new OnlineMenuDomainState(success.constants, this.appConfiguration.useContentFeedHome));
        Intrinsics.checkNotNullExpressionValue(domainState, "eventSubject\n        .co…ContentFeedWebViewMenu) }");
        // replayingShare keeps one upstream subscription for all subscribers and gives a new
        // subscriber the last domain state at once.
        Observable<OnlineMenuViewState> viewStates =
                com.jakewharton.rx.ReplayingShareKt.replayingShare(domainState, null)
                        .map(this.viewStateReducer::mapToViewState);
        Intrinsics.checkNotNullExpressionValue(viewStates, "domainState.map { viewStateReducer.reduce(it) }");
        this.viewStateStream = new SingleEventLiveData<>(viewStates, this.disposables);
    }
}
