/*
 * Immutable state of the menu screen: list items, a loading flag, a banner and an embedded
 * message. It has value equality, so two states with equal fields compare equal and hash alike.
 */
package app.menu2;

import java.util.List;

import app.message.EmbeddedMessageViewState;

import kotlin.collections.EmptyList;

import menu.banner.MenuScreenBanner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class MenuScreenViewState {

    @NotNull
    public final List<ListItem> items;

    public final boolean loading;

    @NotNull
    public final MenuScreenBanner menuBanner;

    @NotNull
    public final EmbeddedMessageViewState messageViewState;

    /**
     * Each set bit in defaultsMask replaces one argument with its default: 1 items, 2 loading, 4
     * banner, 8 message. Mask 5 gives an empty list and the default banner, while loading and the
     * message come from the arguments.
     */
    public MenuScreenViewState(List items, boolean loading, MenuScreenBanner menuBanner, EmbeddedMessageViewState messageViewState, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            items = EmptyList.INSTANCE;
        }
        if ((defaultsMask & 2) != 0) {
            loading = false;
        }
        if ((defaultsMask & 4) != 0) {
            menuBanner = new MenuScreenBanner(false, null, null, 7);
        }
        if ((defaultsMask & 8) != 0) {
            messageViewState = new EmbeddedMessageViewState(null, null, null, false, false, 63);
        }
        // Checks run after defaults are applied, so a null argument is allowed only when its bit
        // is set.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(menuBanner, "menuBanner");
        Intrinsics.checkNotNullParameter(messageViewState, "messageViewState");
        this.items = items;
        this.loading = loading;
        this.menuBanner = menuBanner;
        this.messageViewState = messageViewState;
    }

    @Override
    @NotNull
    public String toString() {
        return "MenuScreenViewState(items=" + items + ", loading=" + loading + ", menuBanner=" + menuBanner + ", messageViewState=" + messageViewState + ')';
    }

    public MenuScreenViewState() {
        // Mask 15 sets all four bits, so every field takes its default: no items, not loading, and
        // the default banner and message.
        this(null, false, null, null, 15);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.menu2.MenuScreenViewState)) {
            return false;
        }
        app.menu2.MenuScreenViewState menuScreenViewState = (app.menu2.MenuScreenViewState) other;
        if (!Intrinsics.areEqual(this.items, menuScreenViewState.items)) {
            return false;
        }
        boolean loading = this.loading;
        boolean loading2 = menuScreenViewState.loading;
        if (loading != loading2) {
            return false;
        }
        if (!Intrinsics.areEqual(this.menuBanner, menuScreenViewState.menuBanner)) {
            return false;
        }
        return Intrinsics.areEqual(this.messageViewState, menuScreenViewState.messageViewState);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash with loading counted as 1 or 0, over the same fields
        // that equals compares.
        int i = 0;
        int i_2 = this.items.hashCode() * 31;
        if (this.loading) {
            i = 1;
        }
        return ((((i_2 + i) * 31) + this.menuBanner.hashCode()) * 31) + this.messageViewState.hashCode();
    }
}
