/*
 * Turns the user's login state into a RewardsHubViewState stream for the rewards hub. The
 * constructor takes the first login state and passes it, with the app-constants loader, to
 * RewardsHubStates.checkUserSession. Every LoginState that call yields is mapped through the
 * view-state mapper and exposed as viewStates. A separate session-state stream, seeded with
 * Loading, is built on a PublishSubject.
 */
package rewardshub;

import app.checkout2.AppConstantsLoader;
import app.checkout2.LoginStateProvider;
import app.rewards.state.LoginState;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;
import io.reactivex.Observable;
import mapping.ViewStateMapper;

public final class RewardsHubSessionViewModel extends ViewModelBase {
    public final AppConstantsLoader appConstantsUseCase;
    public final SubscribingLiveData<RewardsHubViewState> viewStates;
    public final io.reactivex.subjects.PublishSubject<SessionState> sessionStatus;
    public final ViewStateMapper<LoginState, RewardsHubViewState> viewStateReducer;
    public final Observable<SessionState> sessionStates;

    public RewardsHubSessionViewModel(
            AppConstantsLoader cachedAppConstantsUseCase,
            LoginStateProvider sessionStatusUseCase,
            ViewStateMapper<LoginState, RewardsHubViewState> viewStateReducer
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachedAppConstantsUseCase, "cachedAppConstantsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionStatusUseCase, "sessionStatusUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        this.appConstantsUseCase = cachedAppConstantsUseCase;
        this.viewStateReducer = viewStateReducer;
        io.reactivex.subjects.PublishSubject<SessionState> subject = io.reactivex.subjects.PublishSubject.create();
        this.sessionStatus = subject;
        // startWith makes every subscriber of sessionStates see Loading first. Items pushed into
        // sessionStatus before a subscriber arrives are not replayed to it, because a
        // PublishSubject keeps no items.
        this.sessionStates = subject.startWith(SessionState.Loading.instance);
        // take(1) keeps only the first login state, so later login changes do not re-run
        // checkUserSession. The Observable returned by that call may still emit several LoginState
        // values, and each one is mapped below.
        Observable<LoginState> domainState = sessionStatusUseCase.observeLoginState()
                .take(1L)
                .switchMap(state -> app.rewards.state.RewardsHubStates.checkUserSession(appConstantsUseCase, state));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(domainState, "checkUserSession()");

        Observable<RewardsHubViewState> viewStateSource = domainState.map(viewStateReducer::mapToViewState);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewStateSource,
                "domainState\n        .map…StateReducer.reduce(it) }");
        viewStates = new SubscribingLiveData<>(viewStateSource, this.disposables);
    }
}
