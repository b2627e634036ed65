/*
 * Bundles three deferred actions into one Runnable. kind picks the action when run() executes, and
 * target and payload are cast to the types that action needs. A caller must therefore pair each
 * kind with matching objects, or run() throws ClassCastException.
 */
package app.component;

import androidx.fragment.app.strictmode.Violation;

import bo.app.h3_2;
import bo.app.m3_2;
import bo.app.q3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import strictmode.StrictMode;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Only kinds 1 and 2 have their own branches. Every other value, 0 included, falls through
        // to the default branch.
        switch (kind) {
            case 1:
                StrictMode.Policy policy = (StrictMode.Policy) this.target;
                Violation violation = (Violation) this.payload;
                StrictMode strictMode = StrictMode.INSTANCE;
                Intrinsics.checkNotNullParameter(policy, "$policy");
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // Only the policy's listener is notified. The violation is null-checked but not
                // passed on.
                policy.listener.onViolation();
                return;
            case 2:
                m3_2.l((m3_2) this.target, (h3_2) this.payload);
                return;
            default:
                q3.b((q3) this.target, (List) this.payload);
                return;
        }
    }
}
