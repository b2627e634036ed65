/*
 * Turns each cart that CartManager.loadCart emits into a CartState: NoCart when the cart is empty,
 * Success otherwise. Both states carry the same non-null Cart, and getCart on the base class lets
 * consumers read it without checking the subtype.
 */
package app.checkout2;

import app.zalvevel.CartManager;
import com.meldelia.levelup.core.model.ixletra.Cart;

public final class CartStateUseCase {
    public final CartManager cartLocalRepository;

    /**
     * Only two variants are defined here; consumers tell them apart by type, since both expose the
     * cart.
     */
    public abstract static class CartState {
        public static final class Success extends CartState {
            public final Cart cart;

            public Success(Cart cart) {
                super();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart, "cart");
                this.cart = cart;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Equality depends on the subtype: a Success and a NoCart holding equal carts are
                // not equal, though they hash the same because both use the cart's hash.
                if (!(obj instanceof CartState.Success)) {
                    return false;
                }
                CartState.Success success = (CartState.Success) obj;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cart, success.cart)) {
                    return false;
                }
                return true;
            }

            @Override
            public Cart getCart() {
                return this.cart;
            }

            @Override
            public int hashCode() {
                return this.cart.hashCode();
            }

            @Override
            public String toString() {
                final StringBuilder builder = new StringBuilder("Success(cart=");
                builder.append(this.cart);
                builder.append(')');
                return builder.toString();
            }
        }

        public static final class NoCart extends CartState {
            public final Cart cart;

            public NoCart(Cart cart) {
                super();
                // NoCart still requires a cart object; the empty cart itself is kept rather than
                // replaced by null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart, "cart");
                this.cart = cart;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CartState.NoCart)) {
                    return false;
                }
                CartState.NoCart noCart = (CartState.NoCart) obj;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cart, noCart.cart)) {
                    return false;
                }
                return true;
            }

            @Override
            public Cart getCart() {
                return this.cart;
            }

            @Override
            public int hashCode() {
                return this.cart.hashCode();
            }

            @Override
            public String toString() {
                final StringBuilder builder = new StringBuilder("NoCart(cart=");
                builder.append(this.cart);
                builder.append(')');
                return builder.toString();
            }
        }

        public abstract Cart getCart();
    }

    /**
     * Rejects a null CartManager at construction so observeCartState can call it without checks.
     */
    public CartStateUseCase(CartManager cartLocalRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartLocalRepository, "cartLocalRepository");
        this.cartLocalRepository = cartLocalRepository;
    }

    public final io.reactivex.Observable<CartState> observeCartState() {
        // Emits one CartState per loaded result and does not filter repeats. A null cart would
        // throw at isEmpty inside map, which RxJava reports to the subscriber as an error before
        // either constructor is reached.
        final io.reactivex.Observable observeUniqueAndRepeated = this.cartLocalRepository.loadCart().map(result -> result.cart.isEmpty() ? (CartState) new CartState.NoCart(result.cart) : new CartState.Success(result.cart));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observeUniqueAndRepeated, "cartLocalRepository.cart\u2026          }\n            }");
        return observeUniqueAndRepeated;
    }
}
