/*
 * RxJava function with two behaviours chosen by kind. Kind 0 turns a cart state into a
 * MenuManager.Action carrying the cart's menu url. Every other kind turns a local payment-token
 * result into a payment preference result. The single boolean flag means pay-at-register for kind
 * 0 and whether two-touch in-store is active for the other branch.
 */
package app.menu7;

import app.checkout2.CartStateUseCase;
import app.checkout2.MenuManager;
import app.zalvevel.PaymentTokenLocalRepository;
import app.payment.preference.PaymentPreferenceStore;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a cart state to a menu request, or a local token result to a payment preference result;
 * [kind] selects which.
 */
public final class CartResultMapper implements Function {
    public final boolean flag;
    public final int kind;

    /**
     * Both values are fixed at construction, so one instance always applies the same branch with
     * the same flag.
     */
    public CartResultMapper(boolean payAtRegisterRequested, int kind) {
        super();
        this.kind = kind;
        this.flag = payAtRegisterRequested;
    }

    @Override
    public final Object apply(Object o) {
        // Only 0 selects the cart branch; every other value, negative ones included, takes the
        // token branch.
        switch (this.kind) {
            case 0: {
                final boolean register = this.flag;

                /**
                 * @see [MenuSearchViewModel.fetchMenuUrl]
                 */
                final CartStateUseCase.CartState cartResult = (CartStateUseCase.CartState) o;

                Intrinsics.checkNotNullParameter(cartResult, "cartResult");

                final String menuUrl = cartResult.getCart().getConfiguration().getMenuUrl();

                // A cart configuration without a menu url throws. Inside an Rx map this ends the
                // stream with onError instead of emitting.
                if (menuUrl == null) throw new IllegalStateException("The cart configuration must " +
                        "contain a menu url".toString());

                return new MenuManager.Action(menuUrl, register);
            }

            default: {
                final boolean isTwoTouchInStoreActive = this.flag;

                final PaymentTokenLocalRepository.Result localTokenResult =
                        (PaymentTokenLocalRepository.Result) o;

                Intrinsics.checkNotNullParameter(localTokenResult, "localTokenResult");

                // Invert the `isTwoTouchInStoreActive` param
                final int previousPosition = isTwoTouchInStoreActive ? 0 : 1;

                final PaymentPreferenceStore.PreferenceResult result;

                // A token error always becomes UpdatePreferenceError. For example, with the flag
                // true it carries previousPosition 0.
                if (localTokenResult instanceof PaymentTokenLocalRepository.Result.Error) {
                    result = new PaymentPreferenceStore.PreferenceResult.UpdatePreferenceError(previousPosition);
                } else if (localTokenResult instanceof PaymentTokenLocalRepository.Result.Success) {
                    final boolean isEnabled = ((PaymentTokenLocalRepository.Result.Success) localTokenResult).token.
                            getForceTwoTouchInStore();

                    // A success is Done only when the token's forced two-touch setting equals the
                    // flag. With the flag true and a token forcing false, the result is
                    // UpdatePreferenceError(0).
                    result = isEnabled == isTwoTouchInStoreActive ? PaymentPreferenceStore.PreferenceResult.Done.INSTANCE :
                            new PaymentPreferenceStore.PreferenceResult.UpdatePreferenceError(previousPosition);
                } else {
                    // Only the Error and Success result types are handled; any other subtype
                    // throws.
                    throw new NoWhenBranchMatchedException();
                }

                return result;
            }
        }
    }
}
