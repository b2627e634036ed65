package app.session;

import app.checkout2.ActionMapper;
import com.meldelia.levelup.ui.activity.SessionLogout;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import schedulers.SchedulerProvider;
import subjects.EventSubject;

/**
 * Turns each value pushed into eventSubject into a SessionResult on stateStream. Nothing is
 * emitted until something pushes into the subject.
 */
public final class SessionViewModel extends ViewModelBase {
    public final EventSubject<ViewStateDefaults> eventSubject;
    public final SingleEventLiveData<SessionResult> stateStream;
    public final SessionLogout sessionUtil;

    public SessionViewModel(SessionLogout sessionLogout, SchedulerProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(sessionLogout, "sessionUtil");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
        this.sessionUtil = sessionLogout;
        EventSubject<ViewStateDefaults> subject = new EventSubject<>();
        this.eventSubject = subject;
        // subscribeOn moves the subscription onto the io scheduler.
        Observable subscribeOn = subject.map(new ActionMapper(this, 18)).subscribeOn(schedulerProvider.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "eventSubject\n        .ma\u2026scribeOn(schedulers.io())");
        this.stateStream = toEventLiveData(subscribeOn);
    }
}
