/*
 * Defines the navigation requests the menu screens can emit, as small event classes under one
 * abstract base. The events that carry data hold a root to set up, a next menu entry, or an item
 * with its availability flag; they are immutable and compare by value. The four field-less events
 * are exposed as shared INSTANCE objects and keep identity equality. NavigationEventHandler
 * receives these events and turns each one into a fragment change, a flow or an activity launch.
 */
package app.menu5;

import com.meldelia.levelup.core.model.ixletra.MenuItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a navigation event.
 */
public abstract class NavigationEvent {

    /**
     * Carries the root to build the first screen from; the handler shows that fragment with the
     * forward-navigation flag off.
     */
    public static final class SetupRoot extends NavigationEvent {
        public final MenuRoot menuRoot;

        public SetupRoot(MenuRoot menuRoot) {
            this.menuRoot = menuRoot;
        }

        @Override
        public String toString() {
            return "SetupRoot(menuRoot=" + this.menuRoot + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetupRoot)) {
                return false;
            }
            SetupRoot setupRoot = (SetupRoot) obj;
            if (!Intrinsics.areEqual(this.menuRoot, setupRoot.menuRoot)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to menuRoot, consistent with equals comparing only that field; menuRoot
            // must be non-null when hashed.
            return this.menuRoot.hashCode();
        }
    }

    /**
     * Carries the menu entry whose screen is shown next; the handler shows it as a forward
     * navigation.
     */
    public static final class NextScreen extends NavigationEvent {
        public final MenuEntry screen;

        public NextScreen(MenuEntry screen) {
            this.screen = screen;
        }

        @Override
        public String toString() {
            return "NextScreen(screen=" + this.screen + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NextScreen)) {
                return false;
            }
            NextScreen nextScreen = (NextScreen) obj;
            if (!Intrinsics.areEqual(this.screen, nextScreen.screen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.screen.hashCode();
        }
    }

    /**
     * Navigates to the details of a menu item.
     */
    public static final class MenuItemDetail extends NavigationEvent {
        /**
         * The item shown on the detail screen; the constructor guarantees it is non-null, so
         * equals and hashCode need no guard.
         */
        public final MenuItem menuItem;
        /**
         * Passed through to the detail flow together with the item's ID.
         */
        public final boolean isAvailable;

        public MenuItemDetail(MenuItem menuItem, boolean isAvailable) {
            Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            this.menuItem = menuItem;
            this.isAvailable = isAvailable;
        }

        @Override
        public String toString() {
            return "MenuItemDetailScreen(menuItem=" + this.menuItem + ", isAvailable=" + this.isAvailable + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MenuItemDetail)) {
                return false;
            }
            MenuItemDetail menuItemDetail = (MenuItemDetail) obj;
            if (!Intrinsics.areEqual(this.menuItem, menuItemDetail.menuItem)) {
                return false;
            }
            return this.isAvailable == menuItemDetail.isAvailable;
        }

        @Override
        public int hashCode() {
            // The boolean adds 1 when true and 0 when false. Example: a menuItem hash of 2 gives
            // 62 + 1 = 63 when available and 62 when not.
            int hashCode = this.menuItem.hashCode() * 31;
            boolean available = this.isAvailable;
            int i = 1;
            if (!available) {
                i = 0;
            }
            return hashCode + i;
        }
    }

    /**
     * None of the four field-less events overrides equals, so equality is identity. An instanceof
     * check matches any instance, but comparing against INSTANCE matches only that shared object.
     */
    public static final class Registration2 extends NavigationEvent {
        public static final Registration2 INSTANCE = new Registration2();
    }

    public static final class Home extends NavigationEvent {
        public static final Home INSTANCE = new Home();
    }

    public static final class Cancel extends NavigationEvent {
        public static final Cancel INSTANCE = new Cancel();
    }

    public static final class ScanToPay extends NavigationEvent {
        public static final ScanToPay INSTANCE = new ScanToPay();
    }
}
