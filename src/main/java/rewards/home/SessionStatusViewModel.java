package rewards.home;


import app.checkout2.SessionStatusUseCase;
import app.checkout2.SwitchingActionFunction;
import app.api.ModelMapper;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Status is produced only after a request is pushed into sessionRequests. switchMap drops any
 * in-flight lookup when a newer request arrives, so only the latest request's status reaches
 * sessionStatus.
 */
public final class SessionStatusViewModel extends ViewModelBase {
    public final SessionStatusUseCase sessionStatusUseCase;
    public final SubscribingLiveData<Boolean> sessionStatus;
    public final io.reactivex.subjects.PublishSubject<ContentFeedState> sessionRequests;

    public SessionStatusViewModel(SessionStatusUseCase sessionStatusUseCase) {
        Intrinsics.checkNotNullParameter(sessionStatusUseCase, "sessionStatusUseCase");
        this.sessionStatusUseCase = sessionStatusUseCase;
        this.sessionRequests = new io.reactivex.subjects.PublishSubject<>();
        Observable source = this.sessionRequests.switchMap(new SwitchingActionFunction(this, 15)).map(ModelMapper.sessionStatusMapper);
        Intrinsics.checkNotNullExpressionValue(source, "source");
        this.sessionStatus = new SubscribingLiveData<>(com.jakewharton.rx.ReplayingShareKt.replayingShare(source, null), this.disposables);
    }
}
