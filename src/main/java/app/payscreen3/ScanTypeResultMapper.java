/*
 * Maps each payment preference store result for a picker update into a LoyaltyState, keeping the
 * value the user selected. Done becomes Ready, and an UpdatePreferenceError becomes Unchanged,
 * which the picker shows as an error event instead of a view state.
 */
package app.payscreen3;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import app.payment.LoyaltyState;
import app.payment.preference.PaymentPreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class ScanTypeResultMapper implements Function {
    public final boolean checkInForLoyaltyOnly;

    @Override
    public final Object apply(Object o) {
        boolean checkInForLoyaltyOnly = this.checkInForLoyaltyOnly;
        PaymentPreferenceStore.PreferenceResult result = (PaymentPreferenceStore.PreferenceResult) o;
        Observable state;

        Intrinsics.checkNotNullParameter(result, "it");
        if (Intrinsics.areEqual(result, PaymentPreferenceStore.PreferenceResult.Done.INSTANCE)) {
            state = Observable.just(LoyaltyState.Ready.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(state, "just(ScanTypePickerDomainState.UpdateSuccess)");
        } else if (result instanceof PaymentPreferenceStore.PreferenceResult.UpdatePreferenceError) {
            state = Observable.just(LoyaltyState.Unchanged.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(state, "just(ScanTypePickerDomainState.UpdateError)");
        } else {
            // Completed is the only other accepted result and reports the pending value as
            // Updating. Anything else throws, with the result in its message.
            if (!Intrinsics.areEqual(result, PaymentPreferenceStore.PreferenceResult.Completed.INSTANCE)) {
                throw new IllegalStateException(("Invalid qrCodeUseCase result " + result).toString());
            }

            state = Observable.just(new LoyaltyState.Updating(checkInForLoyaltyOnly));
            Intrinsics.checkNotNullExpressionValue(state, "just(ScanTypePickerDomai\u2026edCheckInForLoyaltyOnly))");

        }

        return state;
    }

    public ScanTypeResultMapper(boolean checkInForLoyaltyOnly) {
        this.checkInForLoyaltyOnly = checkInForLoyaltyOnly;
    }
}
