/*
 * Decodes a flag mask into the options for moving to a screen: the back stack choice, the
 * animations and a transaction type. backStackName is always null, so equality and hashing depend
 * only on the decoded flags. toString names transaction type 1 as ADD and type 2 as REPLACE.
 */
package app.screen;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenTransitionOptions {
    public final boolean addToBackStack;
    public final TransitionAnimations animations;
    public final String backStackName;
    /**
     * Is 0 unless flag bit 8 is set, in which case it is 2; the constructor never produces 1.
     */
    public final int transactionType;

    /**
     * Flag bits: 1 adds to the back stack, 2 uses the default animations,
     * 8 selects transaction type 2.
     */
    public ScreenTransitionOptions(int flags) {
        int transactionType = 0;
        // Every TransitionAnimations instance holds the same fixed resources, so any two options
        // that have animations compare equal on this field.
        TransitionAnimations transitionAnimations = (flags & 2) != 0 ? new TransitionAnimations(0, 0, 0, 0, 15, null) : null;
        if ((flags & 8) != 0) {
            transactionType = 2;
        }
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        this.addToBackStack = (flags & 1) != 0;
        this.animations = transitionAnimations;
        this.backStackName = null;
        this.transactionType = transactionType;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.addToBackStack ? 1 : 0) * 31;
        TransitionAnimations transitionAnimations = this.animations;
        int hashCode2 = (hashCode + (transitionAnimations == null ? 0 : transitionAnimations.hashCode())) * 31;
        String str = this.backStackName;
        // Folds the fields in declaration order with a multiplier of 31, counting a null reference
        // as 0.
        return Integer.hashCode(this.transactionType) + ((hashCode2 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScreenTransitionOptions(addToBackStack=");
        sb.append(this.addToBackStack);
        sb.append(", animations=");
        sb.append(this.animations);
        sb.append(", backStackName=");
        sb.append(this.backStackName);
        sb.append(", transactionType=");
        // Any value other than 1 or 2, including the default 0, prints as "null".
        sb.append(this.transactionType == 1 ? "ADD" : this.transactionType == 2 ? "REPLACE" : "null");
        sb.append(')');
        return sb.toString();
    }

    public ScreenTransitionOptions() {
        // The mask 15 sets bits 1, 2, 4 and 8. This yields back stack true, default animations and
        // transaction type 2; bit 4 is not tested.
        this(15);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenTransitionOptions)) {
            return false;
        }
        ScreenTransitionOptions screenTransitionOptions = (ScreenTransitionOptions) obj;
        if (this.addToBackStack != screenTransitionOptions.addToBackStack) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animations, screenTransitionOptions.animations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backStackName, screenTransitionOptions.backStackName)) {
            return false;
        }
        return this.transactionType == screenTransitionOptions.transactionType;
    }
}
