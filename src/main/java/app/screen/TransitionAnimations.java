/*
 * Holds four animation resource ids for forward and back transitions. Both constructors end in the
 * six-argument one, which assigns the same four slide resources. As a result every instance holds
 * identical ids and compares equal to every other.
 */
package app.screen;


import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TransitionAnimations {
    public final int enter;
    public final int exit;
    public final int popEnter;
    public final int popExit;

    public TransitionAnimations() {
        // Passes zeros, a mask of 15 and a null marker, all of which the target constructor
        // ignores.
        this(0, 0, 0, 0, 15, null);
    }

    @Override
    public final int hashCode() {
        // Combines enter, exit, popEnter and popExit in that order with a multiplier of 31.
        // Because the ids never vary, every instance has the same hash.
        return Integer.hashCode(this.popExit) + (Integer.hashCode(this.popEnter) + (Integer.hashCode(this.exit) + Integer.hashCode(this.enter) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransitionAnimations(enter=");
        sb.append(this.enter);
        sb.append(", exit=");
        sb.append(this.exit);
        sb.append(", popEnter=");
        sb.append(this.popEnter);
        sb.append(", popExit=");
        return sb.append(this.popExit).append(')').toString();
    }

    /** The arguments are ignored; the default slide animations are always used. */
    public TransitionAnimations(int enter, int exit, int popEnter, int popExit, int defaultsMask, DefaultConstructorMarker marker) {
        this.enter = R.anim.levelup_enter_from_right;
        this.exit = R.anim.levelup_exit_to_left;
        this.popEnter = R.anim.levelup_enter_from_left;
        this.popExit = R.anim.levelup_exit_to_right;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionAnimations)) {
            return false;
        }
        TransitionAnimations transitionAnimations = (TransitionAnimations) obj;
        if (this.enter != transitionAnimations.enter) {
            return false;
        }
        if (this.exit != transitionAnimations.exit) {
            return false;
        }
        if (this.popEnter != transitionAnimations.popEnter) {
            return false;
        }
        return this.popExit == transitionAnimations.popExit;
    }
}
