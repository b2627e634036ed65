/*
 * View model that exposes one fixed view state. It maps ShowcaseDomainState.INITIAL through the
 * given mapper once, at construction, and publishes the result through a SubscribingLiveData
 * backed by a single-item Observable.
 */
package app.showcase2;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import io.reactivex.Observable;

import showcase.ShowcaseDomainState;

import kotlin.jvm.internal.Intrinsics;

import mapping.ViewStateMapper;

public final class ShowcaseViewModel extends ViewModelBase {

    public final SubscribingLiveData<ShowcaseViewState> viewState;

    public ShowcaseViewModel(final ViewStateMapper<ShowcaseDomainState, ShowcaseViewState> viewStateReducer) {
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        // The mapper runs immediately, not on subscription, because Observable.just receives a
        // value that has already been computed.
        final Observable<ShowcaseViewState> just = Observable.just(viewStateReducer.mapToViewState(ShowcaseDomainState.INITIAL));
        Intrinsics.checkNotNullExpressionValue(just, "just(viewStateReducer.re\u2026poseShowcaseDomainState))");
        this.viewState = this.subscribing(just);
    }
}
