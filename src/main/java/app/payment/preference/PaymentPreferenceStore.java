/*
 * Turns a stream of PreferenceAction values into PreferenceResult values through an RxJava
 * ObservableTransformer. An UpdatePreference action sends the new preference through the
 * PreferenceUpdater and hands the outcome to PreferenceUpdateMapper, which checks or writes the
 * local token repository. A Refresh action watches the locally stored token, emits it at once when
 * present, then asks the remote repository for a token and reconciles the two in fetchToken, which
 * writes a differing remote token back through cacheToken. Because each action is handled inside
 * switchMap, a newer action disposes the work still running for the previous one.
 */
package app.payment.preference;


import app.zalvevel.PaymentTokenRemoteRepository.Result;

import app.zalvevel.PaymentTokenLocalRepository.TokenRequest;

import app.zalvevel.PaymentTokenLocalRepository;
import app.zalvevel.PaymentTokenRemoteRepository;
import app.zalvevel.PreferenceUpdater;

import com.meldelia.levelup.core.model.PaymentToken;
import kotlin.NoWhenBranchMatchedException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import io.reactivex.internal.operators.completable.CompletableFromAction;

import io.reactivex.plugins.RxJavaPlugins;

import ui.theme.ThemeColors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Store for payment preferences.
 */
public final class PaymentPreferenceStore {

    public final PreferenceUpdater preferences;
    /**
     * In this class it is read only in cacheToken, where getAccentColor() supplies the scheduler
     * the local write is subscribed on.
     */
    public final ThemeColors schedulers;
    /**
     * Used in fetchToken through its api field and the static resultTransformer.
     */
    public final PaymentTokenRemoteRepository remoteTokens;
    /**
     * Observed for Refresh, written by cacheToken, and read by PreferenceUpdateMapper through
     * tokens() and its storage field.
     */
    public final PaymentTokenLocalRepository localTokens;

    public PaymentPreferenceStore(
        final PreferenceUpdater preferenceUpdater, final ThemeColors schedulers,
        final PaymentTokenRemoteRepository remoteTokens,
        final PaymentTokenLocalRepository localTokens) {
        // Each check throws right away with the quoted parameter name if a collaborator is null,
        // so every field is non-null afterwards.
        Intrinsics.checkNotNullParameter(preferenceUpdater, "preferenceRepository");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(remoteTokens, "tokenRemoteRepository");
        Intrinsics.checkNotNullParameter(localTokens, "tokenLocalRepository");
        this.preferences = preferenceUpdater;
        this.schedulers = schedulers;
        this.remoteTokens = remoteTokens;
        this.localTokens = localTokens;
    }

    /**
     * Creates the transformer from actions to results.
     */
    public final ObservableTransformer<PreferenceAction, PreferenceResult> createTransformer() {
        // switchMap disposes the inner stream of the previous action when a new one arrives, so
        // results of a superseded update or refresh are never emitted after it.
        return actions -> actions.switchMap(action -> {
            Observable result;
            if (action instanceof PreferenceAction.UpdatePreference) {
                // This flag is passed into PreferenceUpdateMapper too, so it can compare it with
                // the stored value on error or persist it on success.
                boolean forceTwoTouchInStore = ((PreferenceAction.UpdatePreference) action).forceTwoTouchInStore;
                // Only the first field of the new PaymentPreference is set, from the flag, and the
                // other three are passed as null.
                result = preferences.updatePreference(new com.meldelia.levelup.core.model.PaymentPreference(
                        Boolean.valueOf(forceTwoTouchInStore), null, null, null)).toObservable()
                        .switchMap(new PreferenceUpdateMapper(this, forceTwoTouchInStore));
            } else {
                // Only UpdatePreference and Refresh are handled; any other PreferenceAction
                // subclass throws, so a new action type needs its own branch here.
                if (!(action instanceof PreferenceAction.Refresh)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Each stored token (or its absence) asks for a fresh token from the server.
                result = localTokens.observe()
                        .map(local -> local instanceof PaymentTokenLocalRepository.Result.Success
                                ? (TokenRequest) new TokenRequest.GetTokenStartWithLocalToken(
                                        ((PaymentTokenLocalRepository.Result.Success) local).token)
                                : TokenRequest.GetToken.INSTANCE)
                        .switchMap(it17 -> {
                            // No local token, so the remote result alone decides what is emitted.
                            if (it17 instanceof TokenRequest.GetToken) {
                                return fetchToken(null);
                            }
                            // With a local token the stream first emits it, then whatever
                            // fetchToken decides; for example local token A and remote token B
                            // with data yield FetchTokenSuccess(A), then FetchTokenSuccess(B) once
                            // B is written locally.
                            if (it17 instanceof TokenRequest.GetTokenStartWithLocalToken) {
                                TokenRequest.GetTokenStartWithLocalToken localRequest = (TokenRequest.GetTokenStartWithLocalToken) it17;
                                Observable<PreferenceResult> fetched = fetchToken(localRequest.token);
                                PaymentToken localToken = localRequest.token;
                                return fetched.startWith(new PreferenceResult.FetchTokenSuccess(localToken));
                            }
                            throw new NoWhenBranchMatchedException();
                        });
            }
            return result;
        });
    }

    /**
     * Writes the remote token to the local repository and emits FetchTokenSuccess for it only
     * after the write completes; if setTokens throws, the error travels downstream and no success
     * is emitted.
     */
    public final Observable<PreferenceResult.FetchTokenSuccess> cacheToken(final PaymentToken remoteToken) {
        // Wrapping the write in a Completable defers it until subscription, and subscribeOn moves
        // it onto the chosen scheduler rather than the caller's thread.
        final Observable observable = RxJavaPlugins.onAssembly(new CompletableFromAction(() -> {
            localTokens.setTokens(remoteToken);
        })).subscribeOn(schedulers.getAccentColor())
            .andThen(Observable.just(new PreferenceResult.FetchTokenSuccess(remoteToken)));
        Intrinsics.checkNotNullExpressionValue(observable, "fromAction { tokenLocalR\u2026kenSuccess(remoteToken)))");

        return observable;
    }

    /**
     * Fetches a payment token from the remote repository.
     */
    public final Observable<PreferenceResult> fetchToken(
        final PaymentToken requestedToken) {
        // The remote response is composed with resultTransformer and then treated as a Result,
        // either Success or Failure, in the switchMap below.
        final Observable observable = remoteTokens.api.getPaymentToken()
            .compose(PaymentTokenRemoteRepository.resultTransformer)
            .toObservable()
            .switchMap(input -> {
                PaymentPreferenceStore store = this;
                // Null when no token is stored locally; it is the fallback used whenever the
                // remote answer cannot be shown.
                PaymentToken cachedToken = requestedToken;
                Result remoteResult = (Result) input;
                Intrinsics.checkNotNullParameter(remoteResult, "remoteTokenResult");

                if (remoteResult instanceof Result.Success) {
                    PaymentToken remoteToken = ((Result.Success) remoteResult).token;

                    // Remote token with empty data and nothing stored: there is no token to show,
                    // so Loading is emitted.
                    if (remoteToken.getData().length() == 0 && cachedToken == null) {
                        return Observable.just(PreferenceResult.Loading.INSTANCE);
                    }

                    // Remote data is empty but a stored token exists, so the stored token is shown
                    // and nothing is written.
                    if (remoteToken.getData().length() == 0 && cachedToken != null) {
                        return Observable.just(new PreferenceResult.FetchTokenSuccess(cachedToken));
                    }

                    // Non-empty remote data and nothing stored, so the remote token is persisted
                    // and then emitted.
                    if (remoteToken.getData().length() > 0 && cachedToken == null) {
                        return store.cacheToken(remoteToken);
                    }

                    // Reached only when remote data is non-empty and a token is stored; a
                    // differing stored token is overwritten, while an equal one, such as stored A
                    // and remote A, emits FetchTokenSuccess(A) without writing.
                    if (!Intrinsics.areEqual(cachedToken, remoteToken)) {
                        return store.cacheToken(remoteToken);
                    }
                    return Observable.just(new PreferenceResult.FetchTokenSuccess(remoteToken));
                }

                // A failed request falls back to the stored token if there is one, otherwise
                // Loading.
                if (remoteResult instanceof Result.Failure) {
                    if (cachedToken != null) {
                        return Observable.just(new PreferenceResult.FetchTokenSuccess(cachedToken));
                    }
                    return Observable.just(PreferenceResult.Loading.INSTANCE);
                }

                // Any other Result subtype throws rather than being ignored.
                throw new NoWhenBranchMatchedException();
            });
        Intrinsics.checkNotNullExpressionValue(
            observable, "tokenRemoteRepository.pa\u2026          }\n            }");
        return observable;
    }

    /**
     * An action that can be done in the store
     */
    public abstract static class PreferenceAction {

        /**
         * Subclass of [PreferenceAction] that updates the preference.
         *
         * @property forceTwoTouchInStore whether the customer should be using two touch
         */
        public static final class UpdatePreference extends PreferenceAction {

            public final boolean forceTwoTouchInStore;

            /**
             * The flag requested by the user; the store sends it to the server and the mapper uses
             * it to decide Done or UpdatePreferenceError.
             */
            public UpdatePreference(final boolean forceTwoTouchInStore) {
                this.forceTwoTouchInStore = forceTwoTouchInStore;
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdatePreference(forceTwoTouchInStore=").append(
                    this.forceTwoTouchInStore).append(')').toString();
            }

            @Override
            public final boolean equals(final Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof UpdatePreference)) {
                    return false;
                }
                final UpdatePreference that = (UpdatePreference) other;
                return this.forceTwoTouchInStore == that.forceTwoTouchInStore;
            }

            @Override
            public final int hashCode() {
                // Maps true to 1 and false to 0, consistent with equals comparing only this flag.
                return this.forceTwoTouchInStore ? 1 : 0;
            }
        }

        /**
         * Field-less singleton; createTransformer matches it by type.
         */
        public static final class Refresh extends PreferenceAction {

            public static final Refresh INSTANCE = new Refresh();
        }

    }

    /**
     * A result that can be done in the store
     */
    public abstract static class PreferenceResult {

        /**
         * Subclass of [PreferenceResult] that fetched a token.
         */
        public static final class FetchTokenSuccess extends PreferenceResult {

            public final PaymentToken token;

            /**
             * The null check makes token always non-null, so hashCode below needs no null guard.
             */
            public FetchTokenSuccess(final PaymentToken token) {
                Intrinsics.checkNotNullParameter(token, "token");
                this.token = token;
            }

            @Override
            public final String toString() {
                final StringBuilder h11 =
                    new StringBuilder("FetchTokenSuccess(token=").append(this.token).append(')');
                return h11.toString();
            }

            @Override
            public final boolean equals(final Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof FetchTokenSuccess)) {
                    return false;
                }
                final FetchTokenSuccess that = (FetchTokenSuccess) other;
                return Intrinsics.areEqual(this.token, that.token);
            }

            @Override
            public final int hashCode() {
                return this.token.hashCode();
            }
        }

        /**
         * There was an error updating the payment preference
         *
         * @property previousPosition the position selected before the update
         */
        public static final class UpdatePreferenceError extends PreferenceResult {

            public final int previousPosition;

            /**
             * The position to return to after a failed update; PreferenceUpdateMapper fills it
             * with 0 or 1.
             */
            public UpdatePreferenceError(final int previousPosition) {
                this.previousPosition = previousPosition;
            }

            @Override public final String toString() {
                return new StringBuilder("UpdatePreferenceError(previousPosition=").append(
                    this.previousPosition).append(')').toString();
            }

            @Override public final boolean equals(final Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdatePreferenceError)) {
                    return false;
                }
                final UpdatePreferenceError other = (UpdatePreferenceError) obj;
                return this.previousPosition == other.previousPosition;
            }

            @Override public final int hashCode() {

                // Integer.hashCode returns the value itself, so position 1 hashes to 1.
                return Integer.hashCode(previousPosition);
            }
        }

        /**
         * Subclass of [PreferenceResult] that the preference is done.
         */
        public static final class Done extends PreferenceResult {

            /**
             * Emitted by PreferenceUpdateMapper when the update succeeds, or fails while the
             * stored flag already matches the request.
             */
            public static final Done INSTANCE = new Done();
        }

        public static final class Loading extends PreferenceResult {

            /**
             * Emitted by fetchToken when neither the remote nor the stored token can be shown.
             */
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Completed extends PreferenceResult {

            public static final Completed INSTANCE = new Completed();
        }
    }
}
