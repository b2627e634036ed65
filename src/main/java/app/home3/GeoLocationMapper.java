/*
 * Maps one location status to a stream of home states. It watches the user repository and pairs
 * each user result with the constants result captured at construction, making an AppState. It then
 * switches to the states that homeState builds for that AppState. HomeInteractor.initialize
 * creates one instance for each constants result and applies it to every location status that
 * arrives.
 */
package app.home3;

import app.checkout2.AppConstantsLoader;
import app.checkout2.LocationStatusProvider;

import app.zalvevel.UserRepository;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class GeoLocationMapper implements Function {
    public final HomeInteractor interactor;
    public final HomeInteractor.InitializeAction action;
    public final AppConstantsLoader.ConstantsResult appConstantsResult;

    public GeoLocationMapper(HomeInteractor homeInteractor, HomeInteractor.InitializeAction action, AppConstantsLoader.ConstantsResult constantsResult) {
        this.interactor = homeInteractor;
        this.action = action;
        this.appConstantsResult = constantsResult;
    }

    @Override
    public final Object apply(Object obj) {
        HomeInteractor homeInteractor = this.interactor;
        HomeInteractor.InitializeAction action = this.action;
        AppConstantsLoader.ConstantsResult constantsResult = this.appConstantsResult;
        LocationStatusProvider.LocationStatus locationStatus = (LocationStatusProvider.LocationStatus) obj;
        // These checks throw before any stream is built if the captured interactor, action or
        // constants result, or the incoming status, is null.
        Intrinsics.checkNotNullParameter(homeInteractor, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        Intrinsics.checkNotNullParameter(constantsResult, "$appConstantsResult");
        Intrinsics.checkNotNullParameter(locationStatus, "it");
        // With switchMap, a new emission from observeUser disposes the stream built for the
        // previous AppState, including any reward lookup still running, so only the newest user's
        // states come through.
        return homeInteractor.userRepository.observeUser().map(userResult -> homeInteractor.appState(constantsResult, userResult)).switchMap(appState -> homeInteractor.homeState(action, locationStatus, appState));
    }
}
