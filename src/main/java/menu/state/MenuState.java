/*
 * Models the menu screen as one of three states, built from a menu load result and a past-orders
 * result. SuccessState means both succeeded, InProgressState means something is still pending, and
 * ErrorState covers the rest. Factory.create, reached through the static factory field, makes that
 * choice. Each state is an immutable value whose equals compares every field and whose hashCode
 * combines the same fields, so equal inputs give equal states.
 */
package menu.state;

import app.checkout2.MenuEvents;
import app.checkout2.MenuManager.Result;
import app.menu5.MenuEntry;
import app.jalnerio.SuggestedOrderStore;

import kotlin.jvm.internal.Intrinsics;

public abstract class MenuState {
    public static final Factory factory = new Factory();

    /**
     * Holds whichever inputs failed. Each result field is null when that side was not an Error,
     * and both can be null when neither side failed yet no other state applied.
     */
    public static final class ErrorState extends MenuState {
        public final Result.Error menuResult;
        public final MenuEntry menuScreen;
        public final SuggestedOrderStore.Result.Error pastOrdersResult;

        @Override // java.lang.Object
        public int hashCode() {
            // Combines fields with the multiplier 31, counting a null result as 0. For example,
            // with both results null and menuScreen hashing to h, the value is (0*31 + h)*31 + 0 =
            // 31h. menuScreen is dereferenced directly, so it must be non-null, which the
            // factory's check ensures.
            Result.Error menuResult = this.menuResult;
            int result = 0;
            int result2 = menuResult == null ? 0 : menuResult.hashCode();
            int hashCode = ((result2 * 31) + this.menuScreen.hashCode()) * 31;
            SuggestedOrderStore.Result.Error error = this.pastOrdersResult;
            if (error != null) {
                result = error.hashCode();
            }
            return hashCode + result;
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorState)) {
                return false;
            }
            ErrorState errorState = (ErrorState) other;
            if (!Intrinsics.areEqual(this.menuResult, errorState.menuResult)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.menuScreen, errorState.menuScreen)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pastOrdersResult, errorState.pastOrdersResult)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public String toString() {
            return "Error(menuResult=" + this.menuResult + ", menuScreen=" + this.menuScreen + ", pastOrdersResult=" + this.pastOrdersResult + ')';
        }

        /**
         * The results are not null-checked because the factory passes null for a side that did not
         * fail.
         */
        public ErrorState(Result.Error menuResult, MenuEntry menuEntry, SuggestedOrderStore.Result.Error pastOrdersResult) {
            super();
            this.menuResult = menuResult;
            this.menuScreen = menuEntry;
            this.pastOrdersResult = pastOrdersResult;
        }
    }

    public static final class Factory {

        /**
         * All four non-Long inputs must be non-null; selectedReadyTime may be null and is passed
         * only to SuccessState.
         */
        public final MenuState create(Result result, MenuEntry menuScreen, SuggestedOrderStore.Result pastOrdersResult, MenuEvents.MenuResult hiddenCategoriesResult, Long selectedReadyTime) {
            Intrinsics.checkNotNullParameter(result, "menuResult");
            Intrinsics.checkNotNullParameter(menuScreen, "menuScreen");
            Intrinsics.checkNotNullParameter(pastOrdersResult, "pastOrdersResult");
            Intrinsics.checkNotNullParameter(hiddenCategoriesResult, "hiddenCategoriesResult");
            // The two pending signals are a Loading menu and an Empty past-orders result;
            // hasOrders ends up true when either holds.
            boolean isPending = result instanceof Result.Loading;
            boolean isEmpty = pastOrdersResult instanceof SuggestedOrderStore.Result.Empty;
            boolean hasOrders = false;
            if (isPending || isEmpty) {
                hasOrders = true;
            }
            // Success needs both sides; it is tested before the pending flag, so it wins whenever
            // both results succeeded. Menu2 with Empty past orders is not a success and falls
            // through to InProgressState.
            if ((result instanceof Result.Menu2) && (pastOrdersResult instanceof SuggestedOrderStore.Result.Success)) {
                return new SuccessState((Result.Menu2) result, menuScreen, (SuggestedOrderStore.Result.Success) pastOrdersResult, hiddenCategoriesResult, selectedReadyTime);
            }
            // For example, Loading with Success past orders, or Menu2 with Empty, yields
            // InProgressState.
            if (hasOrders) {
                return new InProgressState(menuScreen);
            }
            // Every other combination lands here. Menu2 with an Error past-orders result gives
            // ErrorState(null, menuScreen, error). A menu Error with Success past orders gives
            // ErrorState(error, menuScreen, null).
            return new ErrorState(result instanceof Result.Error ? (Result.Error) result : null, menuScreen, pastOrdersResult instanceof SuggestedOrderStore.Result.Error ? (SuggestedOrderStore.Result.Error) pastOrdersResult : null);
        }
    }

    /**
     * Carries only the screen, so two in-progress states are equal exactly when their menuScreen
     * values are.
     */
    public static final class InProgressState extends MenuState {
        public final MenuEntry menuScreen;

        @Override // java.lang.Object
        public int hashCode() {
            return this.menuScreen.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if ((other instanceof InProgressState) && Intrinsics.areEqual(this.menuScreen, ((InProgressState) other).menuScreen)) {
                return true;
            }
            return false;
        }

        @Override // java.lang.Object
        public String toString() {
            return "InProgress(menuScreen=" + this.menuScreen + ')';
        }

        public InProgressState(MenuEntry menuEntry) {
            super();
            Intrinsics.checkNotNullParameter(menuEntry, "menuScreen");
            this.menuScreen = menuEntry;
        }
    }

    /**
     * Fully loaded state. Only selectedReadyTime may be null; the constructor rejects null for the
     * other four fields.
     */
    public static final class SuccessState extends MenuState {
        public final MenuEvents.MenuResult hiddenCategoriesResult;
        public final Result.Menu2 menuResult;
        public final MenuEntry menuScreen;
        public final Long selectedReadyTime;
        public final SuggestedOrderStore.Result.Success pastOrdersResult;

        @Override // java.lang.Object
        public int hashCode() {
            // Folds the fields in constructor order with multiplier 31, letting int overflow wrap.
            // For example, hashes 1, 2, 3, 4 and a null ready time give ((1*31+2)*31+3)*31+4 =
            // 31810, then 31810*31 = 986110, plus 0.
            int result = this.menuResult.hashCode();
            int result2 = ((((((result * 31) + this.menuScreen.hashCode()) * 31) + this.pastOrdersResult.hashCode()) * 31) + this.hiddenCategoriesResult.hashCode()) * 31;
            Long l = this.selectedReadyTime;
            return result2 + (l == null ? 0 : l.hashCode());
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SuccessState)) {
                return false;
            }
            SuccessState successState = (SuccessState) other;
            if (!Intrinsics.areEqual(this.menuResult, successState.menuResult)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.menuScreen, successState.menuScreen)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pastOrdersResult, successState.pastOrdersResult)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hiddenCategoriesResult, successState.hiddenCategoriesResult)) {
                return false;
            }
            // areEqual treats two null ready times as equal and a null against a value as
            // different.
            if (!Intrinsics.areEqual(this.selectedReadyTime, successState.selectedReadyTime)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public String toString() {
            return "Success(menuResult=" + this.menuResult + ", menuScreen=" + this.menuScreen + ", pastOrdersResult=" + this.pastOrdersResult + ", hiddenCategoriesResult=" + this.hiddenCategoriesResult + ", selectedReadyTime=" + this.selectedReadyTime + ')';
        }

        public SuccessState(Result.Menu2 menuResult, MenuEntry menuScreen, SuggestedOrderStore.Result.Success pastOrdersResult, MenuEvents.MenuResult hiddenCategoriesResult, Long selectedReadyTime) {
            super();
            Intrinsics.checkNotNullParameter(menuResult, "menuResult");
            Intrinsics.checkNotNullParameter(menuScreen, "menuScreen");
            Intrinsics.checkNotNullParameter(pastOrdersResult, "pastOrdersResult");
            Intrinsics.checkNotNullParameter(hiddenCategoriesResult, "hiddenCategoriesResult");
            this.menuResult = menuResult;
            this.menuScreen = menuScreen;
            this.pastOrdersResult = pastOrdersResult;
            this.hiddenCategoriesResult = hiddenCategoriesResult;
            this.selectedReadyTime = selectedReadyTime;
        }
    }
}
