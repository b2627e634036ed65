/*
 * Loads a payment method once from the card repository API and reports it as a small state stream.
 * The API Single is first wrapped into a CardResult, success or error, then mapped to
 * PaymentMethodResult and prefixed with a loading marker. Subscribers receive loading followed by
 * one loaded or error item, and a failed request completes the stream instead of signalling an
 * error.
 */
package app.checkout2;

import app.zalvevel.CardRepository;
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodsUseCase {
        /**
         * API holder whose api field provides the payment-method request.
         */
        public final CardRepository paymentRemoteRepository;

        public PaymentMethodsUseCase(CardRepository paymentRemoteRepository) {
            Intrinsics.checkNotNullParameter(paymentRemoteRepository, "paymentRemoteRepository");
            this.paymentRemoteRepository = paymentRemoteRepository;
        }
        public final Observable<PaymentMethodResult> observePaymentMethods() {
            // onErrorReturn turns a request failure into CardResult.Error, so a failed request
            // still yields a CardResult item.
            Single paymentMethodSingle = this.paymentRemoteRepository.api.getPaymentMethod().compose(upstream -> upstream.map(value -> (CardRepository.CardResult) new CardRepository.CardResult.Success(value)).onErrorReturn(CardRepository.CardResult.Error::new));
            Intrinsics.checkNotNullExpressionValue(paymentMethodSingle, "api.paymentMethod().compose(toResult())");

            // The mapping treats any result that is not Success as Error; startWith puts
            // PaymentMethodLoading ahead of the single mapped item.
            Observable startWith = paymentMethodSingle.map(result -> result instanceof CardRepository.CardResult.Success ? new PaymentMethodResult.PaymentMethodLoaded((AbstractPaymentMethod) ((CardRepository.CardResult.Success) result).value) : new PaymentMethodResult.PaymentMethodError(((CardRepository.CardResult.Error) result).exception)).toObservable().startWith(PaymentMethodResult.PaymentMethodLoading.instance);
            Intrinsics.checkNotNullExpressionValue(startWith, "paymentRemoteRepository.…rtWith(Result.InProgress)");
            return startWith;
        }

        /**
         * States emitted by observePaymentMethods; the loading state is a shared singleton
         * compared by identity, while loaded and error states compare by their payload.
         */
        public static abstract class PaymentMethodResult {
            public final static class PaymentMethodLoading extends PaymentMethodResult {
                public static final PaymentMethodLoading instance = new PaymentMethodLoading();
            }
            public final static class PaymentMethodLoaded extends PaymentMethodResult {
                /**
                 * Non-null, as the constructor enforces; equality and hashCode rely on it.
                 */
                public final AbstractPaymentMethod paymentMethod;
                public PaymentMethodLoaded(AbstractPaymentMethod paymentMethod) {
                    super();
                    Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
                    this.paymentMethod = paymentMethod;
                }
                @Override
                public final String toString() {
                    return new StringBuilder("Success(paymentMethod=").append(this.paymentMethod).append(')').toString();
                }
                @Override
                public final boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof PaymentMethodLoaded)) {
                        return false;
                    }
                    PaymentMethodLoaded other = (PaymentMethodLoaded) o;
                    if (!Intrinsics.areEqual(this.paymentMethod, other.paymentMethod)) {
                        return false;
                    }
                    return true;
                }
                @Override
                public final int hashCode() {
                    return this.paymentMethod.hashCode();
                }
            }
            public final static class PaymentMethodError extends PaymentMethodResult {
                /**
                 * Non-null failure cause; equality and hashCode delegate to the throwable.
                 */
                public final Throwable error;
                public PaymentMethodError(Throwable error) {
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
                    if (!(o instanceof PaymentMethodError)) {
                        return false;
                    }
                    PaymentMethodError other = (PaymentMethodError) o;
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
        }
    }
