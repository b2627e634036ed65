/*
 * Defines the value types for adding funds to a card, and holds the two collaborators that the
 * add-funds flow reaches through this use case. Outcomes are modelled as AddFundsState and
 * requests as AddFundsAction. Each is a closed set of subclasses: payload-free members are
 * singletons and payload members have value equality. In AutoReloadFunction, the instance in
 * AddFundsViewModel.addFundsUseCase is passed to a DelegatingHandler and fed a single Refresh
 * action when funds are submitted. The instance keeps no mutable state; both collaborators are
 * fixed in the constructor.
 */
package giftcard.reload;

import com.meldelia.levelup.core.model.MonetaryValue;

import app.zalvevel.CardRepository;
import app.zalvevel.CartApiService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Final and immutable once built, so one instance can be shared by every stream that composes it.
 */
public final class AddFundsUseCase {

    public final CartApiService giftCardRepository;

    public final CardRepository paymentRepository;

    /**
     * Both collaborators are required; checkNotNullParameter throws at construction, naming the
     * parameter, rather than failing later inside a stream.
     */
    public AddFundsUseCase(CartApiService giftCardRepository, CardRepository paymentRepository) {
        Intrinsics.checkNotNullParameter(giftCardRepository, "giftCardRepository");
        Intrinsics.checkNotNullParameter(paymentRepository, "paymentRepository");
        this.giftCardRepository = giftCardRepository;
        this.paymentRepository = paymentRepository;
    }

    /**
     * Consumers tell these states apart with instanceof checks or by comparing against the
     * INSTANCE singletons. The singleton subclasses do not override equals, so comparing them by
     * value only works through the shared instance.
     */
    public abstract static class AddFundsState {

        /**
         * Like the other payload-free states, it is reached only through its INSTANCE field, so
         * identity comparison is reliable.
         */
        public static final class Dismissed extends AddFundsState {

            public static final Dismissed INSTANCE = new Dismissed();

        }

        public static final class Loading extends AddFundsState {

            public static final Loading INSTANCE = new Loading();

        }

        public static final class Cancelled extends AddFundsState {

            public static final Cancelled INSTANCE = new Cancelled();

        }

        public static final class Complete extends AddFundsState {

            public static final Complete INSTANCE = new Complete();

        }

        /**
         * Wraps the failure as a state value, so a stream can report it through onNext instead of
         * terminating.
         */
        public static final class Error extends AddFundsState {

            public final Throwable exception;

            public Error(Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            @Override
            public final String toString() {
                return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
            }

            @Override
            public final int hashCode() {
                // Delegates to the Throwable; Throwable keeps Object's hashCode, so two Error
                // states hash alike only when they hold the same exception object.
                return this.exception.hashCode();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Error)) {
                    return false;
                }
                Error that = (Error) other;
                // Equality follows the exception's own equals, which for Throwable is identity.
                // Two separate failures with the same message are therefore not equal.
                return Intrinsics.areEqual(this.exception, that.exception);
            }

        }

    }

    /**
     * Requests to the use case; Refresh is the one AutoReloadFunction sends when funds are
     * submitted.
     */
    public abstract static class AddFundsAction {

        public static final class Refresh extends AddFundsAction {

            public static final Refresh INSTANCE = new Refresh();

        }

        /**
         * Carries the merchant id and the amount to add; the constructor accepts value without a
         * null check.
         */
        public static final class AddFunds extends AddFundsAction {

            public final int merchantId;

            public final MonetaryValue value;

            public AddFunds(int merchantId, MonetaryValue value) {
                this.merchantId = merchantId;
                this.value = value;
            }

            @Override
            public final String toString() {
                return new StringBuilder("AddFunds(merchantId=").append(this.merchantId).append(", value=").append(this.value).append(')').toString();
            }

            @Override
            public final int hashCode() {
                // Combines both fields the standard way: merchantId times 31 plus value's hash.
                // For merchantId 2, that contributes 62 before value's hash is added.
                return this.value.hashCode() + (Integer.hashCode(this.merchantId) * 31);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AddFunds)) {
                    return false;
                }
                AddFunds that = (AddFunds) other;
                // Compares the cheap int first and returns early, so MonetaryValue.equals only
                // runs when the ids match.
                if (this.merchantId != that.merchantId) {
                    return false;
                }
                return Intrinsics.areEqual(this.value, that.value);
            }

        }

    }

}
