/*
 * Maps each result of the payment preference store's refresh into TipState values for the pay
 * screen. PayScreenViewModel.startQrCodeScan creates it with its showTutorial flag, stored as
 * loyaltyOnly, and applies it with switchMap, so a new store result drops the previous inner
 * stream. A fetched token leads either straight to Tutorial or to two remote calls whose combined
 * result ends in Success. Any result other than a token, Completed or Loading ends the stream with
 * an exception.
 */
package app.payscreen3;

import com.meldelia.levelup.core.model.PaymentToken;

import app.zalvevel.CardRepository;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.payment.PaymentMethodStateMapper;
import app.payment.PaymentSummaryRepositories;
import app.payment.TipState;
import app.payment.preference.PaymentPreferenceStore;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeResultMapper implements Function {
    public final PayScreenViewModel viewModel;
    /**
     * Holds the showTutorial value from startQrCodeScan; true skips all remote loading.
     */
    public final boolean loyaltyOnly;

    @Override
    public final Object apply(Object o) {
        PayScreenViewModel viewModel = this.viewModel;
        boolean loyaltyOnly = this.loyaltyOnly;
        PaymentPreferenceStore.PreferenceResult result = (PaymentPreferenceStore.PreferenceResult) o;
        Observable state;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        if (result instanceof PaymentPreferenceStore.PreferenceResult.FetchTokenSuccess) {
            PaymentToken paymentToken = ((PaymentPreferenceStore.PreferenceResult.FetchTokenSuccess) result).token;
            // The loyalty-only path makes no remote calls. It goes straight to the tutorial and
            // passes along whether the user chose loyalty-only check-in (the token's force-two-touch setting).
            if (loyaltyOnly) {
                state = Observable.just(new TipState.Tutorial(paymentToken.getForceTwoTouchInStore()));
            } else {
                PaymentSummaryRepositories payScreenUseCase = viewModel.payScreenUseCase;
                // Payment options are loaded once as a Single and turned into an Observable for
                // combineLatest.
                Observable getRemotePaymentSource = payScreenUseCase.summaryRemoteRepository.loadPaymentOptions().toObservable();
                Intrinsics.checkNotNullExpressionValue(getRemotePaymentSource, "summaryRemoteRepository.\u2026sSummary().toObservable()");
                Single source = payScreenUseCase.paymentRemoteRepository.api.getPaymentMethod();
                Intrinsics.checkNotNullParameter(source, "source");
                // Wrapping the payment method in CardResult and turning an error into
                // CardResult.Error means a failing payment method call reaches the combiner as a
                // value instead of as an error.
                Single successResult = source.map(value -> (CardRepository.CardResult) new CardRepository.CardResult.Success(value));
                Intrinsics.checkNotNullExpressionValue(successResult, "source.map<Result<T>> { Result.Success(it) }");
                Single guardedResult = successResult.onErrorReturn(error -> new CardRepository.CardResult.Error((Throwable) error));
                Objects.requireNonNull(guardedResult, "source is null");
                // onAssembly runs RxJava's global assembly hook, if one is set, on the guarded
                // Single.
                Single paymentMethodResult = io.reactivex.plugins.RxJavaPlugins.onAssembly(guardedResult);
                Intrinsics.checkNotNullExpressionValue(paymentMethodResult, "api.paymentMethod().compose(toResult())");
                Observable getRemotePaymentMethod = paymentMethodResult.toObservable();
                Intrinsics.checkNotNullExpressionValue(getRemotePaymentMethod, "paymentRemoteRepository.\u2026ntMethod().toObservable()");
                // Emits once both calls have produced a value; PaymentMethodStateMapper folds the
                // pair into the summary result that summaryToDomainState reads.
                Observable combined = Observable.combineLatest(getRemotePaymentSource, getRemotePaymentMethod,
                        new PaymentMethodStateMapper(payScreenUseCase));
                Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
                // startWith emits a Success holding this token, with true as its second argument,
                // before either remote call answers. The Success produced later by
                // summaryToDomainState follows it.
                state = combined.switchMap(summary -> summaryToDomainState(paymentToken, summary))
                        .startWith(new TipState.Success(null, true, null, paymentToken, 23));
            }
        } else if (result instanceof PaymentPreferenceStore.PreferenceResult.Completed) {
            // Completed shows as a Loading state with no tip values.
            state = Observable.just(new TipState.Loading(null, null, 3, null));
        } else {
            // Loading is the only other accepted result and maps to Initial.
            if (!(result instanceof PaymentPreferenceStore.PreferenceResult.Loading)) {
                throw new IllegalStateException("Invalid QRCodeUseCase Results".toString());
            }

            state = Observable.just(TipState.Initial.INSTANCE);
        }
        return state;
    }

    public QrCodeResultMapper(PayScreenViewModel viewModel, boolean loyaltyOnly) {
        this.viewModel = viewModel;
        this.loyaltyOnly = loyaltyOnly;
    }

    /**
     * A loaded summary becomes a Success with the summary and payment method; a failed summary
     * still yields Success, with no summary or payment method but the same payment token.
     */
    public static Observable<TipState> summaryToDomainState(PaymentToken token, Object summary) {
        if (summary instanceof PaymentSummaryRepositories.SummaryResult.Loaded) {
            PaymentSummaryRepositories.SummaryResult.Loaded loaded = (PaymentSummaryRepositories.SummaryResult.Loaded) summary;
            return Observable.just(new TipState.Success(loaded.paymentSummary, false, loaded.paymentMethod, token, 11));
        } else if (summary instanceof PaymentSummaryRepositories.SummaryResult.Failure) {
            return Observable.just(new TipState.Success(null, false, null, token, 31));
        }
        // Any summary result other than Loaded or Failure throws.
        throw new NoWhenBranchMatchedException();
    }
}
