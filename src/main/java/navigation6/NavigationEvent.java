/*
 * Defines the two events the tip flow sends to NavigationEventHandler: finishing with a chosen tip
 * amount, or a notice that the tip is over the maximum. FinishWithResult carries the amount and
 * compares by that value. MaxTipExceeded carries nothing and is used through its shared instance.
 */
package navigation6;

import com.meldelia.levelup.core.model.MonetaryValue;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationEvent {

    public static final class FinishWithResult extends NavigationEvent {
        public final MonetaryValue tip;

        public FinishWithResult(MonetaryValue monetaryValue) {
            super();
            Intrinsics.checkNotNullParameter(monetaryValue, "tip");
            this.tip = monetaryValue;
        }

        @Override
        public final String toString() {
            return new StringBuilder("FinishWithResult(tip=").append(this.tip).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FinishWithResult)) {
                return false;
            }
            // Intrinsics.areEqual tolerates nulls, but the constructor already rejects a null tip,
            // so this is a plain value comparison of the amounts.
            if (!Intrinsics.areEqual(this.tip, ((FinishWithResult) obj).tip)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.tip.hashCode();
        }
    }

    public static final class MaxTipExceeded extends NavigationEvent {
        public static final MaxTipExceeded instance = new MaxTipExceeded();
    }
}
