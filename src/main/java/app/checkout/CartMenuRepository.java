/*
 * Pairs a cart state use case with a menu manager and defines Result, a value that holds a cart
 * together with an optional map of menu item info keyed by long ids. The constructor rejects null
 * dependencies and stores them; it is the class's only member besides Result.
 */
package app.checkout;

import com.meldelia.levelup.core.model.ixletra.Cart;

import java.util.Map;

import app.checkout2.CartStateUseCase;
import app.checkout2.MenuManager;

import kotlin.jvm.internal.Intrinsics;

public final class CartMenuRepository {
    public final CartStateUseCase cartUseCase;
    public final MenuManager menuCacheUseCase;

    /**
     * Value type: equals and hashCode both cover cart and menuItemInfo, so a result with a null
     * map and one with an empty map are unequal, though both maps hash to 0.
     */
    public static final class Result {
        public final Cart cart;
        public final Map<Long, ReviewOrderMenuItemInfo> menuItemInfo;

        public Result(Cart cart, Map<Long, ReviewOrderMenuItemInfo> menuItemInfo) {
            Intrinsics.checkNotNullParameter(cart, "cart");
            this.cart = cart;
            this.menuItemInfo = menuItemInfo;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Result)) {
                return false;
            }
            Result result = (Result) obj;
            return Intrinsics.areEqual(this.cart, result.cart) && Intrinsics.areEqual(this.menuItemInfo, result.menuItemInfo);
        }

        public int hashCode() {
            // cart is checked non-null in the constructor and is hashed directly; menuItemInfo may
            // be null and then adds 0.
            int hashCode = this.cart.hashCode() * 31;
            Map<Long, ReviewOrderMenuItemInfo> map = this.menuItemInfo;
            return hashCode + (map == null ? 0 : map.hashCode());
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Result(cart=");
            builder.append(this.cart);
            builder.append(", menuItemInfo=");
            builder.append(this.menuItemInfo);
            builder.append(")");
            return builder.toString();
        }
    }

    public CartMenuRepository(CartStateUseCase cartStateUseCase, MenuManager menuManager) {
        Intrinsics.checkNotNullParameter(cartStateUseCase, "cartUseCase");
        Intrinsics.checkNotNullParameter(menuManager, "menuCacheUseCase");
        this.cartUseCase = cartStateUseCase;
        this.menuCacheUseCase = menuManager;
    }
}
