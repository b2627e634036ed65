package com.meldelia.levelup.ui.fragment;

/**
 * Runs the lock check if the fragment is still resumed.
 */
public final class LockResumeRunnable implements Runnable {
    public final AbstractLockFragment fragment;

    public LockResumeRunnable(final AbstractLockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // This may run some time after it was created, so the lock check is skipped unless the
        // fragment is still resumed.
        if (fragment.isResumed()) {
            fragment.checkLock();
        }
    }
}
