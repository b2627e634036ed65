/*
 * An immutable value holding a default tip amount and percent plus the initialize and invalidTip
 * flags. equals, hashCode and toString all cover the four fields. The no-argument constructor
 * builds the state where every field has its default.
 */
package ordering;



public final class TipState {
    public final long defaultTipAmount;
    public final int defaultTipPercent;
    public final boolean initialize;
    public final boolean invalidTip;

    @Override
    public final int hashCode() {
        // Folds as ((amount hash * 31 + percent) * 31 + initialize) * 31 + invalidTip, with each
        // flag counted as 1 or 0, so equal states hash alike.
        int result = (Integer.hashCode(this.defaultTipPercent) + Long.hashCode(this.defaultTipAmount) * 31) * 31;
        result = (result + (this.initialize ? 1 : 0)) * 31;
        return result + (this.invalidTip ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The printed label is DefaultTipState, not the class name.
        return new StringBuilder("DefaultTipState(defaultTipAmount=")
                .append(this.defaultTipAmount).append(", defaultTipPercent=").append(this.defaultTipPercent)
                .append(", initialize=").append(this.initialize).append(", invalidTip=").append(this.invalidTip).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof TipState)) {
            return false;
        } else {
            TipState that = (TipState) other;
            if(this.defaultTipAmount != that.defaultTipAmount) {
                return false;
            } else if(this.defaultTipPercent != that.defaultTipPercent) {
                return false;
            } else if(this.initialize != that.initialize) {
                return false;
            } else {
                return this.invalidTip == that.invalidTip;
            }
        }
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public TipState(long defaultTipAmount, int defaultTipPercent, boolean initialize, boolean invalidTip, int defaultsMask) {
        // The bits are 1 for amount, 2 for percent, 4 for initialize and 8 for invalidTip; a mask
        // of 5 resets amount and initialize but keeps the passed percent and invalidTip.
        if((defaultsMask & 1) != 0) {
            defaultTipAmount = 0L;
        }

        if((defaultsMask & 2) != 0) {
            defaultTipPercent = 0;
        }

        if((defaultsMask & 4) != 0) {
            initialize = false;
        }

        if((defaultsMask & 8) != 0) {
            invalidTip = false;
        }

        this.defaultTipAmount = defaultTipAmount;
        this.defaultTipPercent = defaultTipPercent;
        this.initialize = initialize;
        this.invalidTip = invalidTip;
    }

    public TipState() {
        // 15 sets all four bits, so the fields become 0, 0, false and false whatever is passed.
        this(0L, 0, false, false, 15);
    }
}
