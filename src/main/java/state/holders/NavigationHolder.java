package state.holders;

import androidx.annotation.NonNull;

import app.wallet2.AddFundsWalletEffect;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.events.ResultHandler;

/**
 * Holds the router for wallet navigation effects.
 */
public final class NavigationHolder {

    /**
     * The router that receives navigation effects.
     */
    @NonNull
    public final ResultHandler<AddFundsWalletEffect> navigationRouter;

    /**
     * Rejects a null router and reports it under the field name navigationRouter, not the
     * parameter name.
     */
    public NavigationHolder(@NonNull ResultHandler<AddFundsWalletEffect> resultHandler) {
        Intrinsics.checkNotNullParameter(resultHandler, "navigationRouter");
        this.navigationRouter = resultHandler;
    }
}
