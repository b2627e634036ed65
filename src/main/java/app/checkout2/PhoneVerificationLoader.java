/*
 * Decides whether to prompt a user for phone verification and whether that user is grandfathered
 * by creation date. The transformer from observeStatus handles Load and Retry alike. It emits
 * Loading, then either one Success built from the app constants and the current user, or an Error
 * if either source or the date parsing fails.
 */
package app.checkout2;

import io.reactivex.ObservableTransformer;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.RemoteConstantsRepository;
import app.zalvevel.UserRepository;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneVerificationLoader {
    /**
     * Not null-checked, unlike the repositories; it is sent with customerId when the constants are
     * fetched from the server.
     */
    public final String appVersion;
    public final long customerId;
    public final LocalConstantsRepository localAppConstantsRepository;
    public final RemoteConstantsRepository remoteAppConstantsRepository;
    public final UserRepository userRepository;

    public PhoneVerificationLoader(long l, String string, LocalConstantsRepository localConstantsRepository, RemoteConstantsRepository remoteConstantsRepository, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(localConstantsRepository, "localAppConstantsRepository");
        Intrinsics.checkNotNullParameter(remoteConstantsRepository, "remoteAppConstantsRepo");
        Intrinsics.checkNotNullParameter(userRepository, "userRepo");
        this.customerId = l;
        this.appVersion = string;
        this.localAppConstantsRepository = localConstantsRepository;
        this.remoteAppConstantsRepository = remoteConstantsRepository;
        this.userRepository = userRepository;
    }

    public static abstract class Action {
        public static final class Load
                extends Action {

            public static final Load instance = new Load();
        }

        public static final class Retry
                extends Action {

            public static final Retry instance = new Retry();
        }

    }

    public static abstract class Result {
        public static final class Error
                extends Result {
            public final Throwable exception;

            public Error(Throwable throwable) {
                super();
                Intrinsics.checkNotNullParameter(throwable, "exception");
                this.exception = throwable;
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder("Error(exception=");
                stringBuilder.append(this.exception);
                stringBuilder.append(')');
                return stringBuilder.toString();
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Error)) {
                    return false;
                }
                object = (Error)object;
                if (!Intrinsics.areEqual(this.exception, ((Error)object).exception)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Throwable equality is usually by identity, so two Errors are equal only when
                // they wrap the same exception object.
                return this.exception.hashCode();
            }
        }

        public static final class Success
                extends Result {
            public final boolean isUserGrandfathered;
            public final boolean showPhoneVerification;

            /**
             * The arguments come in the order showPhoneVerification, then isUserGrandfathered,
             * which is the reverse of the field declarations.
             */
            public Success(boolean bl, boolean bl2) {
                this.showPhoneVerification = bl;
                this.isUserGrandfathered = bl2;
            }

            public Success() {
                this(false, false);
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Success)) {
                    return false;
                }
                object = (Success)object;
                if (this.showPhoneVerification != ((Success)object).showPhoneVerification) {
                    return false;
                }
                if (this.isUserGrandfathered != ((Success)object).isUserGrandfathered) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                int n = this.showPhoneVerification ? 1 : 0;
                int n2 = this.isUserGrandfathered ? 1 : 0;
                // With show true and grandfathered false the hash is 1*31+0 = 31; the reverse
                // gives 1.
                return n * 31 + n2;
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder("Success(showPhoneVerification=");
                stringBuilder.append(this.showPhoneVerification);
                stringBuilder.append(", isUserGrandfathered=");
                stringBuilder.append(this.isUserGrandfathered);
                stringBuilder.append(')');
                return stringBuilder.toString();
            }
        }

        public static final class Loading
                extends Result {

            public static final Loading instance = new Loading();
        }

    }

    public final ObservableTransformer<Action, Result> observeStatus() {
        // switchMap disposes of the previous load when another action arrives, so only the latest
        // action emits results, and its type is never inspected. Only the first local constants
        // emission is considered: if it is not Loaded, ofType leaves the stream empty and the
        // server result is used instead, so a later local load is not waited for.
        return actions -> actions.switchMap(action -> {
            // The app constants come from the local copy when there is one, else from the server.
            io.reactivex.Observable<com.meldelia.levelup.core.model.AppConstants> constants = localAppConstantsRepository.appConstants().take(1L)
                    .ofType(LocalConstantsRepository.Result.Loaded.class).map(loaded -> loaded.constants)
                    .switchIfEmpty(remoteAppConstantsRepository.api.getWhiteLabelApp(customerId, appVersion).toObservable());
            // Bridges the user source from the older RxJava API into an RxJava 2 Observable so it
            // can be zipped with the constants.
            io.reactivex.Observable<com.meldelia.levelup.core.model.User> user = hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(userRepository.fetchUser());
            // zip pairs the first constants with the first user. With verification enabled and the
            // phone unverified, showPhoneVerification is true; a verified phone or a disabled
            // setting gives false. A failure in either source or in the combiner becomes an Error
            // instead of ending the outer stream, and startWith puts Loading ahead of it.
            return io.reactivex.Observable.zip(constants, user, (appConstants, currentUser) -> (Result) new Result.Success(
                            appConstants.getEnablePhoneNumberVerification() && !currentUser.getPhoneIsVerified(),
                            createdBefore(currentUser.getUserAppCreatedAt(), appConstants.getRequireVerifiedPhoneIfCreatedAfter())))
                    .onErrorReturn(Result.Error::new)
                    .startWith(Result.Loading.instance);
        });
    }

    /**
     * A user created before the cut-off date (ISO-8601 timestamps) is grandfathered; without a
     * cut-off or a creation date nobody is.
     */
    static boolean createdBefore(String createdAt, String cutOff) {
        // If either timestamp is missing, the user is not grandfathered, and no parsing happens.
        if (createdAt == null || cutOff == null) {
            return false;
        }
        // A string without a valid offset makes parse throw, which reaches the stream as an Error.
        // Comparing instants handles different offsets: 10:00 at +02:00 is before 09:00 at Z.
        // Equal instants give false, because isBefore is strict.
        return java.time.OffsetDateTime.parse(createdAt).toInstant().isBefore(java.time.OffsetDateTime.parse(cutOff).toInstant());
    }
}
