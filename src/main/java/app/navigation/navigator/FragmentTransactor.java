/*
 * Applies a screen change to one container view of an activity in a single fragment transaction.
 * The caller's ScreenTransitionOptions choose optional animations, optional back-stack recording
 * under a name, and whether the fragment is added or replaces the container's content.
 */
package app.navigation.navigator;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.screen.ScreenTransitionOptions;
import app.screen.TransitionAnimations;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentTransactor {
    public final FragmentActivity activity;
    /**
     * View id of the container that every added or replacing fragment goes into.
     */
    public final int containerId;

    public FragmentTransactor(FragmentActivity activity, int containerId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.containerId = containerId;
    }

    /**
     * Builds and commits one transaction per call; commit runs asynchronously and throws an
     * IllegalStateException if the activity has already saved its state.
     */
    public final void showFragment(Fragment newFragment, ScreenTransitionOptions options) {
        Intrinsics.checkNotNullParameter(options, "options");
        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        TransitionAnimations animations = options.animations;
        // Null animations leave the fragment manager's defaults in place.
        if (animations != null) {
            transaction.setCustomAnimations(animations.enter, animations.exit, animations.popEnter, animations.popExit);
        }
        // Only recorded transactions can be undone by popBackStack, and the name lets a later pop
        // target this entry.
        if (options.addToBackStack) {
            transaction.addToBackStack(options.backStackName);
        }
        // The type is shifted to start at 0, for example a transactionType of 2 becomes 1 and
        // selects replace. Values other than 1 or 2 add no operation, yet the empty transaction is
        // still committed.
        int transactionType = options.transactionType - 1;
        if (transactionType == 0) {
            // 1 is the "add" operation
            transaction.add(this.containerId, newFragment, newFragment.getClass().getName());
        } else if (transactionType == 1) {
            // Replace removes the container's current fragments first. Like add, it tags the new
            // fragment with its class name.
            transaction.replace(this.containerId, newFragment, newFragment.getClass().getName());
        }
        transaction.commit();
    }
}
