/*
 * Exposes whether the user is logged in as live data, starting a login-state observation each time
 * a request is pushed into sessionRequests. The result is shared and replayed, so a later observer
 * gets the last known status.
 */
package rewards.home;


import app.checkout2.LoginStateProvider;



import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStatusViewModel extends ViewModelBase {
    public final LoginStateProvider sessionStatusUseCase;
    public final SubscribingLiveData<Boolean> sessionStatus;
    public final io.reactivex.subjects.PublishSubject<ContentFeedState> sessionRequests;

    public SessionStatusViewModel(LoginStateProvider sessionStatusUseCase) {
        Intrinsics.checkNotNullParameter(sessionStatusUseCase, "sessionStatusUseCase");
        this.sessionStatusUseCase = sessionStatusUseCase;
        this.sessionRequests = io.reactivex.subjects.PublishSubject.create();
        // switchMap drops the previous login-state subscription when a new request arrives. Any
        // state other than LoggedIn maps to false.
        Observable<Boolean> source = this.sessionRequests.switchMap(it -> this.sessionStatusUseCase.observeLoginState()).map(state -> state instanceof LoginStateProvider.LoginState.LoggedIn);
        Intrinsics.checkNotNullExpressionValue(source, "source");
        this.sessionStatus = new SubscribingLiveData<>(com.jakewharton.rx.ReplayingShareKt.replayingShare(source), this.disposables);
    }
}
