/*
 * Turns the current user and the app constants into navigation events for a fixed deep-link
 * target. The pipeline combines the user and constants streams, drops repeats, and starts with
 * InProgress. It filters through Predicates.VALID, maps each result to a session state, then to a
 * DeepLinkDomainState carrying the ordering flag and target, then to an event via
 * navigationReducer. The events are wrapped in a SingleEventLiveData that uses the base class
 * disposables.
 */
package app.ixletra.deeplink;

import app.config.OrderingSettings;

import app.deeplink.DeepLinkDomainState;
import app.deeplink.DeepLinkNavigationEvent;
import app.deeplink.DeepLinkTarget;

import app.ordering.OrderingFlags;

import home.session.HomeDependenciesResult;
import java.util.concurrent.Callable;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import combine.CombineBiFunction;

import home.session.HomeDependencies;

import io.reactivex.Observable;

import predicates.Predicates;

import mapping.NavEventMapper;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkViewModel extends ViewModelBase {
    public final DeepLinkTarget deepLinkTarget;
    public final HomeDependencies deepLinkUseCase;
    public final NavEventMapper<DeepLinkDomainState, DeepLinkNavigationEvent> navigationReducer;
    public final OrderingSettings orderConfiguration;
    public final SingleEventLiveData<DeepLinkNavigationEvent> state;
    
    public DeepLinkViewModel(DeepLinkTarget deepLinkTarget, HomeDependencies deepLinkUseCase, OrderingSettings orderConfiguration, NavEventMapper<DeepLinkDomainState, DeepLinkNavigationEvent> navigationReducer) {
        super();
        Intrinsics.checkNotNullParameter(deepLinkTarget, "deepLinkTarget");
        Intrinsics.checkNotNullParameter(deepLinkUseCase, "deepLinkUseCase");
        Intrinsics.checkNotNullParameter(orderConfiguration, "orderConfiguration");
        Intrinsics.checkNotNullParameter(navigationReducer, "navigationReducer");
        this.deepLinkTarget = deepLinkTarget;
        this.deepLinkUseCase = deepLinkUseCase;
        this.orderConfiguration = orderConfiguration;
        this.navigationReducer = navigationReducer;
        // combineLatest emits nothing until both the user stream and the constants stream have
        // emitted once. After that it emits on every emission from either stream.
        Observable combined = Observable.combineLatest(deepLinkUseCase.userRepository.observeCurrentUser(), deepLinkUseCase.appConstantsRepository.appConstants(), new CombineBiFunction());
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        // distinctUntilChanged drops results equal to the one before. startWith puts InProgress
        // ahead of any combined value, so observers see it first.
        Observable domainState = combined.distinctUntilChanged().startWith(HomeDependenciesResult.InProgress.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(domainState, "getAppConstantsAndUser()\u2026rtWith(Result.InProgress)");
        // toSessionState casts each value that passes the filter to Success, so anything else
        // reaching it throws ClassCastException. flatMap is used because that step returns an
        // Observable.
        Observable navigationEvents = domainState.filter(Predicates.VALID).flatMap(it -> toSessionState((HomeDependenciesResult) it)).map(it -> toDomainState((HomeDependencies.SessionState) it)).map(it -> navigationReducer.mapToEvent((DeepLinkDomainState) it));
        Intrinsics.checkNotNullExpressionValue(navigationEvents, "domainState\n            \u2026ationReducer.reduce(it) }");
        // The event stream's subscription is registered with the inherited disposables, so it
        // lives as long as this view model.
        this.state = new SingleEventLiveData<>(navigationEvents, disposables);
    }

    /**
     * No stored user means logged out. A stored user is logged in, and needs verification when the
     * constants ask for a verified phone the user does not have (OrderingFlags). A malformed date
     * in the user or constants ends the stream with the parse error.
     */
    private Observable<HomeDependencies.SessionState> toSessionState(HomeDependenciesResult result) {
        HomeDependenciesResult.Success success = (HomeDependenciesResult.Success) result;
        // fromCallable runs the check only when subscribed, and anything thrown inside is
        // delivered as an onError instead of being thrown here.
        return Observable.fromCallable((Callable<HomeDependencies.SessionState>) () -> {
            if (success.user == null) {
                return HomeDependencies.SessionState.LoggedOut.instance;
            }
            // Missing constants never require verification. With constants present, verification
            // is required exactly when the OrderingFlags check does not pass.
            boolean requiresVerification = success.appConstants != null && !OrderingFlags.evaluate(success.appConstants, success.user).passed;
            return new HomeDependencies.SessionState.LoggedIn(requiresVerification);
        });
    }

    /**
     * Both branches read the same ordering flag and target; only a logged-in session carries its
     * verification flag.
     */
    private DeepLinkDomainState toDomainState(HomeDependencies.SessionState sessionState) {
        Intrinsics.checkNotNullParameter(sessionState, "it");
        DeepLinkDomainState domainState;
        if (sessionState instanceof HomeDependencies.SessionState.LoggedIn) {
            boolean enabled = this.orderConfiguration.isLoggedOutOrderingAvailable();
            DeepLinkTarget deepLinkTarget = this.deepLinkTarget;
            boolean requiresVerification = ((HomeDependencies.SessionState.LoggedIn) sessionState).requiresVerification;
            domainState = new DeepLinkDomainState(enabled, deepLinkTarget, true, requiresVerification);
        } else {
            boolean enabled = this.orderConfiguration.isLoggedOutOrderingAvailable();
            DeepLinkTarget deepLinkTarget = this.deepLinkTarget;
            // A logged-out state always reports false for both the logged-in flag and the
            // verification flag.
            domainState = new DeepLinkDomainState(enabled, deepLinkTarget, false, false);
        }
        return domainState;
    }
}
