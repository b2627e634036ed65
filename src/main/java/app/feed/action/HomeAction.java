/*
 * Defines the set of actions the home screen can emit, each as a subclass of one abstract base.
 * Actions without a payload are stateless singletons reached through INSTANCE, so a receiver can
 * tell them apart by type or by reference. Actions with a payload hold it in a public final field
 * set once in the constructor. They override toString, equals and hashCode so that two actions
 * with equal payloads compare and hash as equal, which lets them be deduplicated or used as keys.
 */
package app.feed.action;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;

import app.navigation6.NavigationEvent;

/**
 * Has no fields or methods of its own; every piece of data lives in the subclass that needs it.
 */
public abstract class HomeAction {

    public static final class Cancel extends HomeAction {
        /**
         * Cancel does not override equals, so equality is identity; code comparing actions must
         * use this shared instance rather than a fresh new Cancel(), which the implicit public
         * constructor still allows.
         */
        public static final Cancel INSTANCE = new Cancel();
    }

    public static final class Confirm extends HomeAction {
        public static final Confirm INSTANCE = new Confirm();
    }

    public static final class Collapse extends HomeAction {
        public static final Collapse INSTANCE = new Collapse();
    }

    public static final class Dismiss extends HomeAction {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class Expand extends HomeAction {
        public static final Expand INSTANCE = new Expand();
    }

    public static final class Navigate extends HomeAction {

        /**
         * Stores the event as given without a null check; hashCode dereferences it, so callers are
         * expected to pass a non-null event.
         */
        public Navigate(NavigationEvent navigationEvent) {
            this.navigationEvent = navigationEvent;
        }

        public final String toString() {
            return new StringBuilder("Navigate(navigationEvent=").append(this.navigationEvent).append(')').toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Navigate)) {
                return false;
            }
            Navigate navigate = (Navigate) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the event's
            // own equals, so equality is by value, not by reference.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.navigationEvent, navigate.navigationEvent)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Matches equals: equal events give equal hashes, as long as the event's own equals
            // and hashCode agree.
            return this.navigationEvent.hashCode();
        }

        public final NavigationEvent navigationEvent;
    }

    public static final class Refresh extends HomeAction {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class RemoveCartItem extends HomeAction {

        public RemoveCartItem(IxleTraCartItem ixleTraCartItem) {
            this.cartItem = ixleTraCartItem;
        }

        public final String toString() {
            return new StringBuilder("RemoveCartItem(cartItem=").append(this.cartItem).append(')').toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RemoveCartItem)) {
                return false;
            }
            RemoveCartItem removeCartItem = (RemoveCartItem) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cartItem, removeCartItem.cartItem)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Same contract as Navigate: the cart item must be non-null to hash, and equality
            // follows the cart item's own equals.
            return this.cartItem.hashCode();
        }

        public final IxleTraCartItem cartItem;
    }

    public static final class Retry extends HomeAction {
        public static final Retry INSTANCE = new Retry();
    }

    public static final class ToggleCurbside extends HomeAction {

        public ToggleCurbside(boolean showCurbside) {
            this.showCurbside = showCurbside;
        }

        public final String toString() {
            return new StringBuilder("ToggleCurbside(showCurbside=").append(this.showCurbside).append(')').toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToggleCurbside)) {
                return false;
            }
            ToggleCurbside toggleCurbside = (ToggleCurbside) other;
            if (this.showCurbside != toggleCurbside.showCurbside) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Maps true to 1 and false to 0; the branch below keeps that mapping, so only these
            // two hash values occur.
            int hash = this.showCurbside ? 1 : 0;
            if (hash != 0) {
                return 1;
            }
            return hash;
        }

        public final boolean showCurbside;
    }

    public static final class UpdateTipDollars extends HomeAction {

        public UpdateTipDollars(MonetaryValue monetaryValue) {
            this.value = monetaryValue;
        }

        public final String toString() {
            return new StringBuilder("UpdateTipDollars(value=").append(this.value).append(')').toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateTipDollars)) {
                return false;
            }
            UpdateTipDollars updateTipDollars = (UpdateTipDollars) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, updateTipDollars.value)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.value.hashCode();
        }

        public final MonetaryValue value;
    }

    public static final class UpdateTipPercent extends HomeAction {

        /**
         * Carries both the chosen percentage and the tip already worked out from it; both take
         * part in equality, so the same percentage with a different calculated tip is a different
         * action.
         */
        public UpdateTipPercent(int value, long calculatedTip) {
            this.value = value;
            this.calculatedTip = calculatedTip;
        }

        public final String toString() {
            return new StringBuilder("UpdateTipPercent(value=").append(this.value).append(", calculatedTip=").append(this.calculatedTip).append(')').toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateTipPercent)) {
                return false;
            }
            UpdateTipPercent updateTipPercent = (UpdateTipPercent) other;
            if (this.value != updateTipPercent.value) {
                return false;
            }
            if (this.calculatedTip != updateTipPercent.calculatedTip) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Computes 31 * value + the hash of calculatedTip; for value 15 and calculatedTip 300
            // this gives 465 + 300 = 765, because Long.hashCode of a small non-negative long is
            // the value itself.
            return Long.hashCode(this.calculatedTip) + (Integer.hashCode(this.value) * 31);
        }

        public final int value;
        public final long calculatedTip;
    }

    public static final class Close extends HomeAction {
        /**
         * Another payload-free singleton, compared by identity like Cancel.
         */
        public static final Close INSTANCE = new Close();
    }

    public static final class Reload extends HomeAction {
        public static final Reload INSTANCE = new Reload();
    }
}
