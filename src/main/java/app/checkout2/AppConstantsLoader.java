/*
 * Produces a stream of app-constants states for one account. It emits a loading marker first, then
 * the locally stored constants if the first local result is a loaded one, then the constants
 * fetched from the remote API. Remote constants are saved locally before they are emitted. The
 * constructor wraps the local repository stream in a one-item replay, so later observeConstants
 * calls reuse the latest local result instead of subscribing to the repository again. Remote and
 * save failures become an error state through ConstantsErrorMapper rather than an error signal,
 * while failures of the local stream are not caught.
 */
package app.checkout2;

import app.labels.EnumLabels;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.RemoteConstantsRepository;
import com.meldelia.levelup.core.model.AppConstants;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AppConstantsLoader {
    public final LocalConstantsRepository localRepository;
    public final RemoteConstantsRepository remoteRepository;
    /**
     * Shared local stream: autoConnect subscribes to the repository only for the first subscriber,
     * and replay(1) hands every later subscriber the most recent local result.
     */
    public final Observable<LocalConstantsRepository.Result> cachedConstants;
    public final long accountId;
    /**
     * Not null-checked here; a null key only fails when observeConstants runs its parameter check.
     */
    public final String apiKey;

    public AppConstantsLoader(long accountId, String apiKey,
                              LocalConstantsRepository localRepository, RemoteConstantsRepository remoteRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");

        this.localRepository = localRepository;
        this.remoteRepository = remoteRepository;
        this.accountId = accountId;
        this.apiKey = apiKey;

        // Built once per loader, so every observeConstants stream of this loader shares one
        // repository subscription.
        Observable<LocalConstantsRepository.Result> autoConnect = localRepository.appConstants().replay(1).autoConnect();
        Intrinsics.checkNotNullExpressionValue(autoConnect, "localRepository.appConst…           .autoConnect()");
        this.cachedConstants = autoConnect;
    }

    public final Observable<ConstantsResult> observeConstants() {
        // take(1) completes after the first local result, which lets concatWith below move on to
        // the remote request; without it the remote call would wait for the local stream to
        // finish.
        Observable<LocalConstantsRepository.Result> inMemoryConstantsCache = cachedConstants.take(1L);
        Intrinsics.checkNotNullExpressionValue(inMemoryConstantsCache, "inMemoryConstantsCache\n            .take(1)");
        // A first local result that is not Loaded is dropped, so the local part emits nothing and
        // the sequence goes straight from loading to the remote outcome.
        Observable localConstants = inMemoryConstantsCache.ofType(LocalConstantsRepository.Result.Loaded.class);
        Intrinsics.checkExpressionValueIsNotNull(localConstants, "ofType(R::class.java)");
        // Local constants are marked cached=true and remote ones cached=false below;
        // ConstantsSuccess equality includes this flag.
        Observable localResults = localConstants.map(it -> new ConstantsResult.ConstantsSuccess(((LocalConstantsRepository.Result.Loaded) it).constants, true));
        RemoteConstantsRepository remoteRepository = this.remoteRepository;
        long accountId = this.accountId;
        String apiKey = this.apiKey;
        Objects.requireNonNull(remoteRepository);
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        // The API Single yields one item, so switchMap behaves like flatMap here; the success is
        // emitted only after the local save completes, and a save failure is reported just like a
        // failed request.
        Observable remoteObservable = remoteRepository.api.getWhiteLabelApp(accountId, apiKey).toObservable().switchMap(constants -> localRepository.save(constants).andThen(Observable.just(new ConstantsResult.ConstantsSuccess(constants, false))));
        Intrinsics.checkNotNullExpressionValue(remoteObservable, "remoteRepository.appCons…s, false)))\n            }");
        // Order matters: local results come first, then the remote result with its errors mapped
        // to ConstantsError. scan folds each result with the previous output using
        // EnumLabels.INSTANCE, and distinctUntilChanged drops an output equal to the one before
        // it. ConstantsLoading is put in front after those steps, so it never reaches the
        // accumulator.
        Observable withInitialValue = localResults.concatWith(remoteObservable.onErrorReturn(ConstantsErrorMapper.instance::invoke)).scan(EnumLabels.INSTANCE).distinctUntilChanged().startWith(ConstantsResult.ConstantsLoading.instance);
        Intrinsics.checkNotNullExpressionValue(withInitialValue, "localConstants()\n       …rtWith(Result.InProgress)");
        return withInitialValue;
    }

    public static abstract class ConstantsResult {
        public final static class ConstantsError extends ConstantsResult {
            public final Throwable error;

            public ConstantsError(Throwable error) {
                super();
                Intrinsics.checkNotNullParameter(error, "exception");
                this.error = error;
            }
            @Override
            public final String toString() {
                return new StringBuilder("Error(exception=").append(this.error).append(')').toString();
            }
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ConstantsError)) {
                    return false;
                }
                ConstantsError other = (ConstantsError) o;
                if (!Intrinsics.areEqual(this.error, other.error)) {
                    return false;
                }
                return true;
            }
            @Override
            public final int hashCode() {
                return this.error.hashCode();
            }
        }
        public final static class ConstantsLoading extends ConstantsResult {
            public static final ConstantsLoading instance = new ConstantsLoading();
        }
        public final static class ConstantsSuccess extends ConstantsResult {
            public final boolean cached;
            public final AppConstants constants;

            public ConstantsSuccess(AppConstants constants, boolean cached) {
                super();
                Intrinsics.checkNotNullParameter(constants, "constants");
                this.constants = constants;
                this.cached = cached;
            }
            @Override
            public final String toString() {
                return new StringBuilder("Success(constants=").append(this.constants)
                        .append(", areCachedConstants=").append(this.cached).append(')').toString();
            }
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ConstantsSuccess)) {
                    return false;
                }
                ConstantsSuccess other = (ConstantsSuccess) o;
                if (!Intrinsics.areEqual(this.constants, other.constants)) {
                    return false;
                }
                if (this.cached != other.cached) {
                    return false;
                }
                return true;
            }
            @Override
            public final int hashCode() {
                int result = this.constants.hashCode() * 31;
                int cached = this.cached ? 1 : 0;
                // The flag adds 1 when true and 0 when false; a constants hash of 10 gives 311
                // when cached and 310 otherwise.
                return result + (cached != 0 ? 1 : cached);
            }
        }
    }
}
