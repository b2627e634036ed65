/*
 * Turns the combined cart-and-past-orders domain state into the favorite orders view state. Each
 * domain subtype maps to one outcome: an error gives a retry message, loading sets the loading
 * flag, and success gives list items. Those items come from the suggested orders, built with the
 * knowledge of whether the cart already holds items.
 */
package app.favorites;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.api.ApiException;

import favorites.orders.FavoriteOrdersDomainState;
import favorites.orders.FavoriteOrdersViewState;

import app.message.EmbeddedMessageViewState;

import cart.results.CartAndOrdersState;

import mapping.ViewStateMapper;

import org.jetbrains.annotations.NotNull;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class FavoriteOrdersMapper implements ViewStateMapper<CartAndOrdersState, FavoriteOrdersViewState> {
    @Override
    @NotNull
    public final FavoriteOrdersViewState mapToViewState(@NotNull CartAndOrdersState cartAndOrdersState) {
        FavoriteOrdersViewState favoriteOrdersViewState;
        Intrinsics.checkNotNullParameter(cartAndOrdersState, "domainState");
        if (cartAndOrdersState instanceof CartAndOrdersState.Error) {
            // The flag is true only when the failure is an ApiException; createRetryMessage passes
            // it straight into the message unchanged.
            boolean z = ((CartAndOrdersState.Error) cartAndOrdersState).exception instanceof ApiException;
            favoriteOrdersViewState = new FavoriteOrdersViewState(null, false, createRetryMessage(z), 3);
        } else if (cartAndOrdersState instanceof CartAndOrdersState.Loading) {
            favoriteOrdersViewState = new FavoriteOrdersViewState(null, true, null, 5);
        } else if (cartAndOrdersState instanceof CartAndOrdersState.Success) {
            CartAndOrdersState.Success success = (CartAndOrdersState.Success) cartAndOrdersState;
            // The section gets the suggested past orders plus whether the cart is non-empty, so
            // items() can depend on the cart's contents.
            FavoriteOrdersSection favoriteOrdersSection = new FavoriteOrdersSection(success.pastOrdersResult.suggestedOrderList, !success.cartResult.getCart().getItems().isEmpty());
            FavoriteOrdersViewState favoriteOrdersViewState2 = new FavoriteOrdersViewState(favoriteOrdersSection.items(), false, null, 6);
            favoriteOrdersViewState = favoriteOrdersViewState2;
        } else {
            // Any subtype other than these three is rejected by throwing rather than producing a
            // blank state.
            throw new NoWhenBranchMatchedException();
        }
        return favoriteOrdersViewState;
    }

    /**
     * Pairs the generic retry label with the favorite-orders load error text, and passes
     * FavoriteOrdersDomainState.Initial as the message's first argument along with the caller's
     * flag.
     */
    public final EmbeddedMessageViewState createRetryMessage(boolean z) {
        TextResource.Companion companion = TextResource.Companion;
        return new EmbeddedMessageViewState(FavoriteOrdersDomainState.Initial.INSTANCE, companion.fromResource(R.string.levelup_generic_retry, new Object[0]), companion.fromResource(R.string.levelup_favorite_orders_load_error, new Object[0]), z, true, 32);
    }
}
