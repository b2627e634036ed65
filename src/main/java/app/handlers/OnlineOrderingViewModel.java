/*
 * Turns a URL lookup that can be re-run into two LiveData outputs. The constructor builds one Rx
 * chain: each domainState trigger is mapped through OnlineOrderUrlSource into a stream of
 * UrlResult values, and consecutive duplicates are dropped. That chain feeds a view-state stream
 * mapped through viewStateReducer, and a navigation stream that keeps only UrlResult.Success
 * values and maps them through navigationReducer. Both LiveData wrappers receive the base class's
 * disposables. The chain is not shared, so each wrapper subscribes to it separately, and one
 * domainState emission reaches both.
 */
package app.handlers;

import app.checkout2.AppConstantsLoader;
import app.checkout2.LocationStatusProvider;



import auth.AccessTokenPermissions;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import ordering.navigation.OnlineOrderingNavigationEvent;

import util.UrlUtil;

public final class OnlineOrderingViewModel extends ViewModelBase {
   public final AppConstantsLoader cachedAppConstantsUseCase;
   public final AccessTokenPermissions downgradeAccessTokenUseCase;
   public final LocationStatusProvider geoLocationUseCase;
   public final ViewStateMapper<UrlResult, OnlineOrderingViewState> viewStateReducer;
   public final NavEventMapper<UrlResult.Success, OnlineOrderingNavigationEvent> navigationReducer;
   public final UrlUtil urlUtil;
   /**
    * Emitting any Companion value re-runs the URL lookup; the value itself carries nothing.
    */
   public final io.reactivex.subjects.PublishSubject<Companion> domainState;
   public final SubscribingLiveData<OnlineOrderingViewState> viewState;
   public final SingleEventLiveData<OnlineOrderingNavigationEvent> navigation;

   public OnlineOrderingViewModel(AppConstantsLoader cachedAppConstantsUseCase, AccessTokenPermissions downgradeAccessTokenUseCase, LocationStatusProvider geoLocationUseCase, ViewStateMapper<UrlResult, OnlineOrderingViewState> viewStateReducer, NavEventMapper<UrlResult.Success, OnlineOrderingNavigationEvent> navigationReducer, UrlUtil urlUtil) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachedAppConstantsUseCase, "cachedAppConstantsUseCase");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downgradeAccessTokenUseCase, "downgradeAccessTokenUseCase");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geoLocationUseCase, "geoLocationUseCase");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationReducer, "navigationReducer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlUtil, "urlUtil");
      this.cachedAppConstantsUseCase = cachedAppConstantsUseCase;
      this.downgradeAccessTokenUseCase = downgradeAccessTokenUseCase;
      this.geoLocationUseCase = geoLocationUseCase;
      this.viewStateReducer = viewStateReducer;
      this.navigationReducer = navigationReducer;
      this.urlUtil = urlUtil;
      this.domainState = io.reactivex.subjects.PublishSubject.create();
      // startWith runs the lookup once on subscription without any trigger. switchMap drops the
      // previous inner stream when a new trigger arrives, so only the latest lookup's results
      // pass. distinctUntilChanged relies on UrlResult equality, so an equal Success, or the same
      // NoUrl instance, is emitted once in a row.
      io.reactivex.Observable states = this.domainState.startWith(Companion.INSTANCE).switchMap(new OnlineOrderUrlSource(this)).distinctUntilChanged();
      io.reactivex.Observable viewStates = states.map(state -> viewStateReducer.mapToViewState((UrlResult) state));
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewStates, "domainState.map { viewStateReducer.reduce(it) }");
      this.viewState = new SubscribingLiveData<>(viewStates, this.disposables);
      // ofType filters by class, so Error, Idle and NoUrl never reach navigation.
      io.reactivex.Observable successStates = states.ofType(UrlResult.Success.class);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(successStates, "ofType(R::class.java)");
      // This second distinctUntilChanged compares only Success values: the sequence Success A,
      // Error, Success A yields one navigation event for A, while the view state sees all three.
      io.reactivex.Observable navigationEvents = successStates.distinctUntilChanged().map(state -> navigationReducer.mapToEvent((UrlResult.Success) state));
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navigationEvents, "domainState\n        .ofT…ationReducer.reduce(it) }");
      this.navigation = new SingleEventLiveData<>(navigationEvents, this.disposables);
   }

}
