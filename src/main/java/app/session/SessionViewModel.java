/*
 * Logs the session out in response to events: each value pushed into eventSubject calls
 * sessionUtil.logout() and maps to SessionReset. The chain is subscribed on the io scheduler from
 * the ThemeColors argument, and stateStream wraps it with the base class's singleEvent.
 */
package app.session;

import session.SessionReset;
import com.meldelia.levelup.ui.activity.SessionLogout;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import ui.theme.ThemeColors;
import io.reactivex.subjects.PublishSubject;

public final class SessionViewModel extends ViewModelBase {
    public final PublishSubject<ViewStateDefaults> eventSubject;
    public final SingleEventLiveData<SessionResult> stateStream;
    public final SessionLogout sessionUtil;

    public SessionViewModel(SessionLogout sessionLogout, ThemeColors schedulerProvider) {
        Intrinsics.checkNotNullParameter(sessionLogout, "sessionUtil");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
        this.sessionUtil = sessionLogout;
        // A PublishSubject keeps no past values, so an event sent while nothing is subscribed is
        // lost.
        PublishSubject<ViewStateDefaults> subject = PublishSubject.create();
        this.eventSubject = subject;
        // logout runs inside map once per event, before SessionReset is emitted.
        Observable subscribeOn = subject.map(event -> { this.sessionUtil.logout(); return SessionReset.INSTANCE; }).subscribeOn(schedulerProvider.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "eventSubject\n        .ma\u2026scribeOn(schedulers.io())");
        this.stateStream = singleEvent(subscribeOn);
    }
}
