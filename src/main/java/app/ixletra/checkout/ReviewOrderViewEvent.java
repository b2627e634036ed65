/*
 * Defines the user actions that the review-order screen sends to its view model. Submit, Refresh
 * and Reset carry no data and are exposed as shared instances. Every other event wraps one or two
 * values and compares and hashes by those values, so two events with equal payloads are equal. The
 * view model pushes all events through one subject, and Refresh also drives payment-card reloads.
 * The Apply classes copy tip and curbside values from their events into the order configuration.
 */
package app.ixletra.checkout;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReviewOrderViewEvent {

    /**
     * Neither equals nor hashCode is overridden, so comparison is by identity and only the same
     * instance equals itself; INSTANCE is the shared one.
     */
    public static final class Submit extends ReviewOrderViewEvent {
        public static final Submit INSTANCE = new Submit();
    }
    /**
     * The view model turns each Refresh, plus one it emits at start, into a payment-cards refresh
     * action.
     */
    public static final class Refresh extends ReviewOrderViewEvent {
        public static final Refresh INSTANCE = new Refresh();
    }
    public static final class RemoveCartItem extends ReviewOrderViewEvent {
        public final IxleTraCartItem cartItem;
        /**
         * A null item is rejected here, which lets hashCode call cartItem.hashCode without a
         * guard.
         */
        public RemoveCartItem(final IxleTraCartItem ixleTraCartItem) {
            Intrinsics.checkNotNullParameter(ixleTraCartItem, "cartItem");
            this.cartItem = ixleTraCartItem;
        }
        /**
         * The item's own toString is embedded in the result.
         */
        public String toString() {
            return "RemoveCartItem(cartItem=" + cartItem + ')';
        }
        /**
         * Two removals are equal when their items are equal under the item's own equals, and the
         * type check makes any other event unequal.
         */
        public boolean equals(final Object object) {
            if (this == object) return true;
            if (!(object instanceof RemoveCartItem)) return false;
            final RemoveCartItem other = (RemoveCartItem) object;
            if (!Intrinsics.areEqual(cartItem, other.cartItem)) return false;
            return true;
        }
        public int hashCode() {
            // This works only because the constructor forbids null; equal items must give equal
            // hashes for events to behave as set or map keys.
            return cartItem.hashCode();
        }
    }

    /**
     * Like Submit, this event is compared by identity only.
     */
    public static final class Reset extends ReviewOrderViewEvent {
        public static final Reset INSTANCE = new Reset();
    }
    public static final class UpdateCurbsideColor extends ReviewOrderViewEvent {
        public final String color;
        /**
         * Null is rejected, but any other string is kept exactly as given.
         */
        public UpdateCurbsideColor(final String string) {
            Intrinsics.checkNotNullParameter(string, "color");
            this.color = string;
        }
        /**
         * The raw color is printed, for example UpdateCurbsideColor(color=red).
         */
        public String toString() {
            return new StringBuilder("UpdateCurbsideColor(color=").append(this.color).append(')').toString();
        }
        public boolean equals(final Object object) {
            if (this == object) return true;
            if (!(object instanceof UpdateCurbsideColor)) return false;
            final UpdateCurbsideColor other = (UpdateCurbsideColor) object;
            if (!Intrinsics.areEqual(color, other.color)) return false;
            return true;
        }
        public int hashCode() {
            return this.color.hashCode();
        }
    }
    public static final class UpdateCurbsideMake extends ReviewOrderViewEvent {
        public final String make;
        /**
         * The same null rule applies as for the color event, and equality and hash follow the make
         * string alone.
         */
        public UpdateCurbsideMake(final String string) {
            Intrinsics.checkNotNullParameter(string, "make");
            this.make = string;
        }
        public String toString() {
            return new StringBuilder("UpdateCurbsideMake(make=").append(this.make).append(')').toString();
        }
        public boolean equals(final Object object) {
            if (this == object) return true;
            if (!(object instanceof UpdateCurbsideMake)) return false;
            final UpdateCurbsideMake other = (UpdateCurbsideMake) object;
            if (!Intrinsics.areEqual(make, other.make)) return false;
            return true;
        }
        public int hashCode() {
            return this.make.hashCode();
        }
    }
    public static final class UpdateCurbsideModel extends ReviewOrderViewEvent {
        public final String model;
        /**
         * This follows the same pattern as make and color: a non-null string, with equality and
         * hash taken from the model alone.
         */
        public UpdateCurbsideModel(final String string) {
            Intrinsics.checkNotNullParameter(string, "model");
            this.model = string;
        }
        public String toString() {
            return new StringBuilder("UpdateCurbsideModel(model=").append(this.model).append(')').toString();
        }
        public boolean equals(final Object object) {
            if (this == object) return true;
            if (!(object instanceof UpdateCurbsideModel)) return false;
            final UpdateCurbsideModel other = (UpdateCurbsideModel) object;
            if (!Intrinsics.areEqual(model, other.model)) return false;
            return true;
        }
        public int hashCode() {
            return this.model.hashCode();
        }
    }
    public static final class UpdateCurbsideShown extends ReviewOrderViewEvent {
        public final boolean showCurbside;
        /**
         * The flag is a primitive, so no null check is needed; ApplyCurbsideShown copies it into
         * the configuration's curbside-pickup setting.
         */
        public UpdateCurbsideShown(final boolean showCurbside) {
            this.showCurbside = showCurbside;
        }
        public String toString() {
            return new StringBuilder("UpdateCurbsideShown(showCurbside=").append(this.showCurbside).append(')').toString();
        }
        public boolean equals(final Object object) {
            if (this == object) return true;
            if (!(object instanceof UpdateCurbsideShown)) return false;
            final UpdateCurbsideShown other = (UpdateCurbsideShown) object;
            return showCurbside == other.showCurbside;
        }
        /**
         * The hash is 1 for true and 0 for false, so the two possible events always hash
         * differently.
         */
        public int hashCode() {
            final boolean showCurbside = this.showCurbside;
            return showCurbside ? 1 : 0;
        }
    }

    public static final class UpdatePhoneNumber extends ReviewOrderViewEvent {
        public final String phoneNumber;
        /**
         * The number is stored exactly as entered; this event does no formatting or validation.
         */
        public UpdatePhoneNumber(final String string) {
            Intrinsics.checkNotNullParameter(string, "phoneNumber");
            this.phoneNumber = string;
        }
        public String toString() {
            return new StringBuilder("UpdatePhoneNumber(phoneNumber=").append(this.phoneNumber).append(')').toString();
        }
        public boolean equals(final Object object) {
            if (this == object) return true;
            if (!(object instanceof UpdatePhoneNumber)) return false;
            final UpdatePhoneNumber other = (UpdatePhoneNumber) object;
            if (!Intrinsics.areEqual(phoneNumber, other.phoneNumber)) return false;
            return true;
        }
        public int hashCode() {
            return this.phoneNumber.hashCode();
        }
    }

    public static final class UpdateReadyTime extends ReviewOrderViewEvent {
        public final Long readyTime;
        /**
         * Unlike the string payloads, the ready time may be null, so no check is made here.
         */
        public UpdateReadyTime(final Long readyTime) {
            this.readyTime = readyTime;
        }
        public String toString() {
            return new StringBuilder("UpdateReadyTime(readyTime=").append(this.readyTime).append(')').toString();
        }
        public boolean equals(final Object object) {
            if (this == object) return true;
            if (!(object instanceof UpdateReadyTime)) return false;
            final UpdateReadyTime other = (UpdateReadyTime) object;
            if (!Intrinsics.areEqual(readyTime, other.readyTime)) return false;
            return true;
        }
        /**
         * A null time hashes to 0, which keeps hashCode consistent with the null-safe equals.
         */
        public int hashCode() {
            final Long readyTime = this.readyTime;
            return (readyTime == null ? 0 : readyTime.hashCode());
        }
    }
    public static final class UpdateSpecialInstructions extends ReviewOrderViewEvent {
        public final String instructions;
        public UpdateSpecialInstructions(final String string) {
            Intrinsics.checkNotNullParameter(string, "instructions");
            // Null is rejected at construction, and hashCode relies on that.
            this.instructions = string;
        }
        public String toString() {
            return new StringBuilder("UpdateSpecialInstructions(instructions=").append(this.instructions).append(')').toString();
        }
        public boolean equals(final Object object) {
            if (this == object) return true;
            if (!(object instanceof UpdateSpecialInstructions)) return false;
            final UpdateSpecialInstructions other = (UpdateSpecialInstructions) object;
            if (!Intrinsics.areEqual(instructions, other.instructions)) return false;
            return true;
        }
        public int hashCode() {
            return this.instructions.hashCode();
        }
    }

    public static final class UpdateTipDollars extends ReviewOrderViewEvent {
        public final MonetaryValue tipDollars;
        /**
         * ApplyTipDollars stores only this value's amount and zeroes the tip percent.
         */
        public UpdateTipDollars(final MonetaryValue monetaryValue) {
            Intrinsics.checkNotNullParameter(monetaryValue, "tipDollars");
            this.tipDollars = monetaryValue;
        }
        public String toString() {
            return new StringBuilder("UpdateTipDollars(tipDollars=").append(this.tipDollars).append(')').toString();
        }
        public boolean equals(final Object object) {
            if (this == object) return true;
            if (!(object instanceof UpdateTipDollars)) return false;
            final UpdateTipDollars other = (UpdateTipDollars) object;
            if (!Intrinsics.areEqual(tipDollars, other.tipDollars)) return false;
            return true;
        }
        public int hashCode() {
            return this.tipDollars.hashCode();
        }
    }

    public static final class UpdateTipPercent extends ReviewOrderViewEvent {
        /**
         * The percent is carried together with the tip already computed from it. ApplyTipPercent
         * writes calculatedTip as both the calculated tip and the tip dollars, alongside this
         * percent.
         */
        public final int tipPercent;
        public final long calculatedTip;
        public UpdateTipPercent(final int tipPercent, final long calculatedTip) {
            this.tipPercent = tipPercent;
            this.calculatedTip = calculatedTip;
        }
        public String toString() {
            // Both values are listed, for example UpdateTipPercent(tipPercent=15,
            // calculatedTip=300).
            return new StringBuilder("UpdateTipPercent(tipPercent=").append(this.tipPercent).append(", calculatedTip=").append(this.calculatedTip).append(')').toString();
        }
        public boolean equals(final Object object) {
            if (this == object) return true;
            if (!(object instanceof UpdateTipPercent)) return false;
            final UpdateTipPercent other = (UpdateTipPercent) object;
            // Both fields must match, so the same percent with a different computed tip is a
            // different event.
            if (tipPercent != other.tipPercent) return false;
            if (calculatedTip != other.calculatedTip) return false;
            return true;
        }
        public int hashCode() {
            // For tipPercent 15 and calculatedTip 300, 15 hashes to 15 and 300 hashes to 300,
            // giving 15 × 31 + 300 = 765.
            final int h = Integer.hashCode(tipPercent);
            return h * 31 + Long.hashCode(calculatedTip);
        }
    }
}
