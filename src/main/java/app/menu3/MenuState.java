/*
 * Describes the menu screen's load result as one of three cases: an error, loading, or success.
 * Error and Success compare and hash by their fields, so two states built from equal results are
 * equal. Loading is a single shared instance with no fields and no equals override. Code that
 * checks for loading should therefore compare against that instance.
 */
package app.menu3;


import app.checkout2.MenuEvents;
import app.checkout2.MenuManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public abstract class MenuState {
    public static final class Error extends MenuState {
        /**
         * May be null; equals then matches only another Error whose result is also null, and
         * hashCode returns 0.
         */
        public final MenuManager.Result.Error menuResult;

        public Error(@Nullable MenuManager.Result.Error error) {
            super();
            this.menuResult = error;
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder h = new StringBuilder("Error(menuResult=");
            h.append(this.menuResult);
            h.append(')');
            return h.toString();
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            return Intrinsics.areEqual(this.menuResult, error.menuResult);
        }

        @Override
        public final int hashCode() {
            MenuManager.Result.Error error = this.menuResult;
            if (error == null) {
                return 0;
            }
            return error.hashCode();
        }
    }

    public static final class Loading extends MenuState {
        /**
         * Since Loading adds no equals, only this exact object is equal to itself, so new
         * instances should not be created.
         */
        public static final MenuState.Loading instance = new MenuState.Loading();
    }

    public static final class Success extends MenuState {
        public final MenuEvents.MenuResult hiddenCategoriesResult;
        public final MenuManager.Result.Menu2 menuResult;
        public final Long selectedReadyTime;

        /**
         * The menu and hidden-categories results must be non-null and fail fast otherwise; the
         * ready time may be null.
         */
        public Success(@NotNull MenuManager.Result.Menu2 menu22, @NotNull MenuEvents.MenuResult menuResult2, @Nullable Long l) {
            Intrinsics.checkNotNullParameter(menu22, "menuResult");
            Intrinsics.checkNotNullParameter(menuResult2, "hiddenCategoriesResult");
            this.menuResult = menu22;
            this.hiddenCategoriesResult = menuResult2;
            this.selectedReadyTime = l;
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder h = new StringBuilder("Success(menuResult=");
            h.append(this.menuResult);
            h.append(", hiddenCategoriesResult=");
            h.append(this.hiddenCategoriesResult);
            h.append(", selectedReadyTime=");
            h.append(this.selectedReadyTime);
            h.append(')');
            return h.toString();
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            // All three fields must match, with a null ready time equal only to another null.
            return Intrinsics.areEqual(this.menuResult, success.menuResult) && Intrinsics.areEqual(this.hiddenCategoriesResult, success.hiddenCategoriesResult) && Intrinsics.areEqual(this.selectedReadyTime, success.selectedReadyTime);
        }

        @Override
        public final int hashCode() {
            // Combines the fields with the usual 31 multiplier in declaration order; a null ready
            // time adds 0.
            int hashCode = ((this.menuResult.hashCode() * 31) + this.hiddenCategoriesResult.hashCode()) * 31;
            Long l = this.selectedReadyTime;
            return hashCode + (l == null ? 0 : l.hashCode());
        }
    }
}
