/*
 * States the add-funds screen moves through, as a closed set of subclasses under one abstract
 * base. Those with a payload compare by that one field; the singletons are matched by identity or
 * instanceof. In AutoReloadFunction, the view-event branch emits Retry, UpdateAddFundsText and
 * Dismissed directly.
 */
package giftcard.reload;

import com.meldelia.levelup.core.model.MonetaryValue;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoadFundsState {

    /**
     * Holds the funded amount; the constructor does not null-check value, though hashCode
     * dereferences it.
     */
    public static final class LoadFundsSuccess extends LoadFundsState {

        public final MonetaryValue value;

        public LoadFundsSuccess(MonetaryValue value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return new StringBuilder("LoadFundsSuccess(value=").append(this.value).append(')').toString();
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadFundsSuccess)) {
                return false;
            }
            LoadFundsSuccess that = (LoadFundsSuccess) other;
            // areEqual tolerates null on either side, so two instances with null values compare
            // equal.
            return Intrinsics.areEqual(this.value, that.value);
        }

    }

    /**
     * Equality and hash both follow the Throwable, which uses identity.
     */
    public static final class LoadFundsError extends LoadFundsState {

        public final Throwable error;

        public LoadFundsError(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final String toString() {
            return new StringBuilder("LoadFundsError(error=").append(this.error).append(')').toString();
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadFundsError)) {
                return false;
            }
            LoadFundsError that = (LoadFundsError) other;
            return Intrinsics.areEqual(this.error, that.error);
        }

    }

    /**
     * Loading, Idle, Dismissed and Retry have no payload and are shared through INSTANCE. They do
     * not override equals, so a second instance would not match.
     */
    public static final class Loading extends LoadFundsState {

        public static final Loading INSTANCE = new Loading();

    }

    public static final class Idle extends LoadFundsState {

        public static final Idle INSTANCE = new Idle();

    }

    public static final class Dismissed extends LoadFundsState {

        public static final Dismissed INSTANCE = new Dismissed();

    }

    /**
     * Emitted in response to a LoadFunds view event.
     */
    public static final class Retry extends LoadFundsState {

        public static final Retry INSTANCE = new Retry();

    }

    /**
     * Carries the amount from a ValueSelected view event, so the screen can show the chosen
     * amount; null is rejected.
     */
    public static final class UpdateAddFundsText extends LoadFundsState {

        public final MonetaryValue value;

        public UpdateAddFundsText(MonetaryValue value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        @Override
        public final String toString() {
            return new StringBuilder("UpdateAddFundsText(value=").append(this.value).append(')').toString();
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateAddFundsText)) {
                return false;
            }
            UpdateAddFundsText that = (UpdateAddFundsText) other;
            return Intrinsics.areEqual(this.value, that.value);
        }

    }

}
