/*
 * Gathers what is needed to work with one cart entry: the cart item being edited, the menu item it
 * refers to, and the menu url. The constructor builds a cached stream of the edited item.
 * menuItems takes the menu item id from that item, or uses cartId when there is none, and searches
 * the menu's regular and then hidden categories for it. menuUrl reads the url from the repository
 * configuration. MenuItemResult wraps the outcome of loading menu item data as either Success or
 * Error.
 */
package ixletra.cart;

import com.meldelia.levelup.core.model.ixletra.MenuCategory;
import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;

import app.checkout2.MenuManager;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;

import java.util.List;





import kotlin.jvm.internal.Intrinsics;

import menu2.MenuSettings;

import app.menu.item.MenuItemData;

import app.zalvevel.IxleTraRepository;

import rx.Observable;

public final class IxleTraCart {
    /**
     * menuItems uses this as the menu item id only when cartItems emits nothing.
     */
    public final Long cartId;

    public final Long storeId;

    public final MenuManager menuCache;

    public final MenuSettings itemStore;

    public final IxleTraRepository repository;

    public final Observable<IxleTraCartItem> cartItems;

    public IxleTraCart(final Long cartId, final Long storeId, final MenuManager menuManager, final MenuSettings itemStore, final IxleTraRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(menuManager, "menuCacheUseCase");
        this.cartId = cartId;
        this.storeId = storeId;
        this.menuCache = menuManager;
        this.itemStore = itemStore;
        this.repository = repository;
        // With a null storeId the repository is never queried and cartItems is rx.Observable.empty().
        // Otherwise the query chain is assembled here, once per cart.
        // The edited cart item: the one whose id is storeId (the cart item id), read once and
        // replayed to every subscriber.
        this.cartItems = (Observable<IxleTraCartItem>)((storeId != null) ? repository.fetchCartItems().first().flatMapIterable(items -> items).filter(item -> Intrinsics.areEqual(item.getId(), storeId)).first().replay(1).autoConnect() : rx.Observable.<IxleTraCartItem>empty());
    }

    public final Observable<MenuItem> menuItems(final Menu menu) {
        // The edited cart item names the menu item; a new item uses cartId (the menu item id).
        return this.cartItems.map(item -> (Long) item.getMenuItemId()).defaultIfEmpty(this.cartId).map(id -> {
            Intrinsics.checkNotNull(id);
            return id;
        }).flatMap(id -> {
            // Hidden categories are searched too, after the regular ones.
            List<MenuCategory> hidden = menu.getHiddenCategories();
            // plus keeps the regular categories ahead of the hidden ones, so when ids collide the
            // regular category's item is the one found.
            List<MenuCategory> categories = kotlin.collections.CollectionsKt.plus(menu.getCategories(), hidden == null ? new java.util.ArrayList<MenuCategory>() : hidden);
            // first with a predicate signals NoSuchElementException when no item in any category
            // has the id, so a missing menu item arrives as an error rather than an empty stream.
            return Observable.from(categories).flatMapIterable(MenuCategory::getItems).first(item -> item.getId() == id);
        });
    }

    public final Observable<String> menuUrl() {
        // Emits the configured url as it stands, null included; MenuUrlMapper is the shown path
        // that rejects a missing url.
        return this.repository.fetchConfiguration().map(IxleTraConfiguration::getMenuUrl);
    }

    /**
     * A closed pair of outcomes, each requiring a non-null payload and comparing by that payload
     * alone.
     */
    public abstract static class MenuItemResult {
        public static final class Error extends MenuItemResult {
            public final Throwable exception;

            @Override
            public final String toString() {
                final StringBuilder h = new StringBuilder("Error(exception=");
                return h.append(this.exception).append(')').toString();
            }

            @Override
            public final int hashCode() {
                return this.exception.hashCode();
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Error)) {
                    return false;
                }
                final Error error = (Error)o;
                return Intrinsics.areEqual(this.exception, error.exception);
            }

            public Error(Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }
        }

        public static final class Success extends MenuItemResult {
            public final MenuItemData menuItemData;

            @Override
            public final String toString() {
                final StringBuilder h = new StringBuilder("Success(menuItemData=");
                h.append(this.menuItemData);
                h.append(')');
                return h.toString();
            }

            @Override
            public final int hashCode() {
                return this.menuItemData.hashCode();
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Success)) {
                    return false;
                }
                final Success success = (Success)o;
                return Intrinsics.areEqual(this.menuItemData, success.menuItemData);
            }

            public Success(MenuItemData menuItemData) {
                Intrinsics.checkNotNullParameter(menuItemData, "menuItemData");
                this.menuItemData = menuItemData;
            }
        }
    }
}
