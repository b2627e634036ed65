/*
 * Builds an RxJava 1 transformer that turns a stream of credentials into app-constants results,
 * fetching through the RxJava 2 settings repository and bridging with BUFFER backpressure.
 * switchMap drops the request for older credentials when new ones arrive. Failures become
 * ConstantsError values carrying the message and the throwable, so the outer stream keeps running.
 */
package app.checkout2;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import app.zalvevel.SettingsRepository;
import rx.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ConstantsStreamFactory {
    public final SettingsRepository repository;

    public ConstantsStreamFactory(SettingsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Observable.Transformer<ApiCredentials, AppConstantsResult> constantsTransformer() {
        return credentials -> credentials.switchMap(it -> RxJavaInterop.toV1Observable(repository.getAppConstants(it.id, it.apiKey).toObservable(), io.reactivex.BackpressureStrategy.BUFFER).map(constants -> (AppConstantsResult) new AppConstantsResult.ConstantsSuccess(constants)).onErrorReturn(error -> new AppConstantsResult.ConstantsError(error.getMessage(), error)));
    }
}
