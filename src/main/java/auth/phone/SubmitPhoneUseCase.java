/*
 * Sends a phone number for verification and reports progress as a stream of results. A Submit
 * action carries the number in, and submit turns it into a request on the holder's api. The
 * outcome comes back as Idle, then one of Submitted or Error. Failures are delivered as items
 * rather than as stream errors, so a failed request does not end the subscriber's stream with
 * onError.
 */
package auth.phone;



import app.zalvevel.CartApiHolder;
import com.meldelia.levelup.core.net.api.InitiatePhoneVerification;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitPhoneUseCase {
    /**
     * Only its api field is used, for the initiate call.
     */
    public final CartApiHolder repository;

    public static abstract class SubmitAction {

        public static final class Submit extends SubmitAction {
            /**
             * Checked non-null on construction. It is both the number sent to the server and the
             * number echoed back in Submitted.
             */
            public final String phoneNumber;

            public Submit(String phoneNumber) {
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                this.phoneNumber = phoneNumber;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Submit)) {
                    return false;
                }
                return Intrinsics.areEqual(this.phoneNumber, ((Submit) obj).phoneNumber);
            }

            @Override
            public final int hashCode() {
                return this.phoneNumber.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Submit(phoneNumber=");
                return builder.append(this.phoneNumber).append(')').toString();
            }
        }
    }

    public static abstract class SubmitResult {

        public static final class Error extends SubmitResult {
            /**
             * equals and hashCode look only at this field.
             */
            public final Throwable exception;

            /** The same throwable, as StatusViewStateMapper reads it. */
            public final Throwable error;

            public Error(Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
                this.error = exception;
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

        public static final class Idle extends SubmitResult {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class Submitted extends SubmitResult {
            /**
             * Unlike its siblings there is no null check here. submit only fills it with a Submit
             * number, which was already checked non-null.
             */
            public final String phoneNumber;

            public Submitted(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Submitted)) {
                    return false;
                }
                return Intrinsics.areEqual(this.phoneNumber, ((Submitted) obj).phoneNumber);
            }

            @Override
            public final int hashCode() {
                return this.phoneNumber.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Submitted(phoneNumber=");
                return builder.append(this.phoneNumber).append(')').toString();
            }
        }
    }

    public SubmitPhoneUseCase(CartApiHolder repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * The submission (TaggedCallbackDispatcher case 24 exists nowhere; this is what the names
     * imply): Idle while the number is sent with POST v15/phone_number_verification, then
     * Submitted with the number, or Error with the failure.
     */
    public final io.reactivex.Observable<SubmitResult> submit(SubmitAction action) {
        // submit accepts the base type but casts it. Any SubmitAction that is not a Submit fails
        // here with ClassCastException before a stream exists.
        final String phoneNumber = ((SubmitAction.Submit) action).phoneNumber;
        // The request is a completion-only call: toSingleDefault turns its completion into
        // Submitted, onErrorReturn turns its failure into Error, and startWith puts Idle in front.
        // For example, a network failure yields Idle, then Error(failure), and the stream then
        // completes normally. subscribeOn moves the subscription to the io scheduler.
        return repository.api.initiatePhoneVerification(new InitiatePhoneVerification(phoneNumber))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .toSingleDefault((SubmitResult) new SubmitResult.Submitted(phoneNumber))
                .onErrorReturn(SubmitResult.Error::new)
                .toObservable()
                .startWith(SubmitResult.Idle.INSTANCE);
    }
}
