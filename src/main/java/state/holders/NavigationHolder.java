package state.holders;

import androidx.annotation.NonNull;

import app.wallet2.AddFundsWalletEffect;

import helpers.RuntimeHelpers;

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
        RuntimeHelpers.checkNotNullParameter(resultHandler, "navigationRouter");
        this.navigationRouter = resultHandler;
    }
}
