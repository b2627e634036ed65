package app.handlers;

import app.checkout2.AppConstantsLoader;
import app.checkout2.LocationStatusProvider;

import auth.AccessTokenPermissions;

import com.meldelia.levelup.core.model.Permission;
import com.meldelia.levelup.core.net.api.DowngradeAccessToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * What OnlineOrderingViewModel switches to on each trigger: the online order URL built from the app
 * constants, an access token downgraded to the online ordering permissions and the user location.
 * It starts Idle, and waits for the constants and the location to finish loading before building
 * a result.
 */
public final class OnlineOrderUrlSource implements Function<Companion, ObservableSource<UrlResult>> {
    public final OnlineOrderingViewModel viewModel;

    public OnlineOrderUrlSource(OnlineOrderingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final ObservableSource<UrlResult> apply(Companion trigger) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trigger, "it");
        Observable<AppConstantsLoader.ConstantsResult> constants = viewModel.cachedAppConstantsUseCase.observeConstants()
                .filter(result -> !(result instanceof AppConstantsLoader.ConstantsResult.ConstantsLoading));
        Observable<LocationStatusProvider.LocationStatus> location = viewModel.geoLocationUseCase.observeStatus()
                .filter(status -> !(status instanceof LocationStatusProvider.LocationStatus.Idle)
                        && !(status instanceof LocationStatusProvider.LocationStatus.InProgress));
        Observable<UrlResult> result = Observable.combineLatest(constants, downgradedToken(viewModel.downgradeAccessTokenUseCase), location,
                new OnlineOrderUrlMapper<AppConstantsLoader.ConstantsResult, AccessTokenPermissions.Result, LocationStatusProvider.LocationStatus, UrlResult>(viewModel));
        return result.startWith(UrlResult.Idle.INSTANCE);
    }

    /** The user's access token exchanged for one limited to AccessTokenPermissions.permissions. */
    public static Observable<AccessTokenPermissions.Result> downgradedToken(AccessTokenPermissions useCase) {
        List<String> keynames = new ArrayList<>();
        for (Permission permission : AccessTokenPermissions.permissions) {
            keynames.add(permission.getKeyname());
        }
        return useCase.remoteRepository.api.downgradeAccessToken(new DowngradeAccessToken(keynames))
                .<AccessTokenPermissions.Result>map(AccessTokenPermissions.Result.Success::new)
                .onErrorReturn(AccessTokenPermissions.Result.Error::new)
                .toObservable();
    }
}
