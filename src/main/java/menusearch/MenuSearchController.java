package menusearch;


import com.meldelia.levelup.core.model.ixletra.Menu;

import app.text.range.AppConfiguration;


import java.util.List;

import app.checkout2.CartStateUseCase;
import menu2.MenuSettings;
import ui.theme.ThemeColors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the cart use case, menu settings and the dependency stored as schedulers. All three are
 * required at construction.
 */
public final class MenuSearchController {

    public final CartStateUseCase cartUseCase;

    public final MenuSettings menuConfiguration;

    public final ThemeColors schedulers;

    public MenuSearchController(CartStateUseCase cartStateUseCase, MenuSettings menuSettings, ThemeColors schedulers) {
        Intrinsics.checkNotNullParameter(cartStateUseCase, "cartUseCase");
        Intrinsics.checkNotNullParameter(menuSettings, "menuConfiguration");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.cartUseCase = cartStateUseCase;
        this.menuConfiguration = menuSettings;
        this.schedulers = schedulers;
    }

    /**
     * Loading is a singleton. Success compares by its item list, which is not null-checked.
     */
    public static abstract class SearchResult {

        public static final class Success extends SearchResult {

            public final List<MenuSearchItem> items;

            public Success(List<MenuSearchItem> list) {
                this.items = list;
            }

            @Override
            public final String toString() {
                return new StringBuilder("Success(items=").append(this.items).append(')').toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                return Intrinsics.areEqual(this.items, ((Success) obj).items);
            }

            @Override
            public final int hashCode() {
                return this.items.hashCode();
            }
        }

        public static final class Loading extends SearchResult {
            public static final Loading INSTANCE = new Loading();
        }
    }

    /**
     * When the text is null it never matches, even for an empty query. Otherwise the result comes
     * from contains with its third argument set to true.
     */
    public final boolean matchesQuery(String str, String str2) {
        boolean matches;
        if (str2 != null) {
            matches = AppConfiguration.contains(str2, str, true);
        } else {
            matches = false;
        }
        return matches;
    }

    /**
     * Pairs a menu with a query. The menu must be non-null, while the query is not checked.
     */
    public static final class SearchAction {

        public final Menu menu;

        public final String query;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchAction)) {
                return false;
            }
            SearchAction searchAction = (SearchAction) obj;
            if (!Intrinsics.areEqual(this.menu, searchAction.menu) || !Intrinsics.areEqual(this.query, searchAction.query)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The menu hash is weighted by 31 and the query hash is added to it, matching the
            // fields compared in equals.
            return this.query.hashCode() + (this.menu.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return new StringBuilder("Action(menu=").append(this.menu).append(", query=").append(this.query).append(')').toString();
        }

        public SearchAction(Menu menu, String str) {
            Intrinsics.checkNotNullParameter(menu, "menu");
            this.menu = menu;
            this.query = str;
        }
    }
}
