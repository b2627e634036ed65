/*
 * Sends a phone number together with the code received for it and reports the outcome as a stream:
 * Idle first, then Cancelled on success or Error on failure. verify takes the two strings
 * directly. The Verify action holds the same pair as a value object whose equality covers both. As
 * in the submit step, failures become items, so the stream itself ends normally.
 */
package auth.phone;



import app.zalvevel.CartApiHolder;
import com.meldelia.levelup.core.net.api.CompletePhoneVerification;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeUseCase {
    /**
     * Only its api field is used, for the complete call.
     */
    public final CartApiHolder repository;

    public static abstract class VerifyAction {

        public static final class Verify extends VerifyAction {
            public final String phoneNumber;
            public final String verificationCode;

            public Verify(String phoneNumber, String verificationCode) {
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
                this.phoneNumber = phoneNumber;
                this.verificationCode = verificationCode;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Verify)) {
                    return false;
                }
                Verify verify = (Verify) obj;
                return Intrinsics.areEqual(this.phoneNumber, verify.phoneNumber) && Intrinsics.areEqual(this.verificationCode, verify.verificationCode);
            }

            @Override
            public final int hashCode() {
                // The number's hash times 31 plus the code's hash. Swapping the number and the
                // code therefore generally changes the hash.
                return this.verificationCode.hashCode() + (this.phoneNumber.hashCode() * 31);
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Verify(phoneNumber=");
                builder.append(this.phoneNumber);
                builder.append(", verificationCode=");
                return builder.append(this.verificationCode).append(')').toString();
            }
        }
    }

    public static abstract class VerifyResult {

        public static final class Cancelled extends VerifyResult {
            /**
             * Success is reported as this singleton. It has no equals override, so test it with
             * instanceof or against INSTANCE.
             */
            public static final Cancelled INSTANCE = new Cancelled();
        }

        public static final class Error extends VerifyResult {
            /**
             * The only data in an Error. equals and hashCode use it alone.
             */
            public final Throwable exception;

            public Error(Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                return Intrinsics.areEqual(this.exception, ((Error) obj).exception);
            }

            @Override
            public final int hashCode() {
                return this.exception.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Error(exception=");
                return builder.append(this.exception).append(')').toString();
            }
        }

        public static final class Idle extends VerifyResult {
            public static final Idle INSTANCE = new Idle();
        }
    }

    /**
     * Required non-null, since verify reaches the server only through it.
     */
    public VerifyCodeUseCase(CartApiHolder repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * The verification (the use case's transformer exists nowhere; this is what the names imply):
     * Idle while the code is sent with PUT v15/phone_number_verification, then Cancelled once the
     * server has taken it (the step is over), or Error with the failure.
     */
    public final io.reactivex.Observable<VerifyResult> verify(String phoneNumber, String verificationCode) {
        // Both arguments go straight into the request body object. toSingleDefault maps completion
        // to Cancelled, onErrorReturn maps any failure to Error(failure), and startWith emits Idle
        // before the request is subscribed on the io scheduler.
        return repository.api.completePhoneVerification(new CompletePhoneVerification(phoneNumber, verificationCode))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .toSingleDefault((VerifyResult) VerifyResult.Cancelled.INSTANCE)
                .onErrorReturn(VerifyResult.Error::new)
                .toObservable()
                .startWith(VerifyResult.Idle.INSTANCE);
    }
}
