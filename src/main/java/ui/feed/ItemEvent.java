/*
 * Defines the two events a list item can raise, a click and a checkbox change, each carrying an
 * action argument. Both are value types: equal when of the same subclass with equal arguments, and
 * hashed by the argument alone.
 */
package ui.feed;

import androidx.annotation.NonNull;

public abstract class ItemEvent {

    /**
     * Wraps the argument of a click; the argument may be null.
     */
    public static final class Click extends ItemEvent {
        public final Object actionArgument;

        @NonNull
        @Override
        public final String toString() {
            var ItemEvent = new StringBuilder();
            ItemEvent.append("Click(actionArgument=");
            ItemEvent.append(actionArgument);
            ItemEvent.append(')');
            return ItemEvent.toString();
        }

        public Click(Object actionArgument) {
            this.actionArgument = actionArgument;
        }

        /**
         * The instanceof check keeps a Click from ever equaling a CheckboxChanged, even with the
         * same argument and therefore the same hash.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Click)) {
                return false;
            } else {
                Click otherClick = (Click) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(actionArgument, otherClick.actionArgument)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Hashes to the argument's own hash, or 0 for a null argument, consistent with equals
         * using Intrinsics.areEqual.
         */
        @Override
        public final int hashCode() {
            Object argument = this.actionArgument;
            int hash;
            if (argument == null) {
                hash = 0;
            } else {
                hash = argument.hashCode();
            }

            return hash;
        }
    }

    /**
     * Same shape as Click but a distinct type, so the two events never compare equal.
     */
    public static final class CheckboxChanged extends ItemEvent {
        public final Object actionArgument;

        @NonNull
        @Override
        public final String toString() {
            var ItemEvent = new StringBuilder();
            ItemEvent.append("CheckboxChanged(actionArgument=");
            ItemEvent.append(actionArgument);
            ItemEvent.append(')');
            return ItemEvent.toString();
        }

        public CheckboxChanged(Object actionArgument) {
            this.actionArgument = actionArgument;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CheckboxChanged)) {
                return false;
            } else {
                CheckboxChanged otherChange = (CheckboxChanged) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(actionArgument, otherChange.actionArgument)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * A null argument hashes to 0, so CheckboxChanged(null) and Click(null) share a hash while
         * remaining unequal.
         */
        @Override
        public final int hashCode() {
            Object argument = this.actionArgument;
            int hash;
            if (argument == null) {
                hash = 0;
            } else {
                hash = argument.hashCode();
            }

            return hash;
        }
    }
}
