/*
 * Wraps four deferred jobs as one Runnable, chosen by kind, each using the target and argument
 * captured at construction. The jobs dispatch a value to an event subscriber, register a provider
 * with a pending set, complete a task with a messaging value, or show the soft keyboard for a view
 * held through a weak reference.
 */
package app.dispatch2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.appboy.events.IEventSubscriber;
import com.google.firebase.messaging.FirebaseMessaging;

import components.PendingSet;

import providers.ValueProvider;

import java.lang.ref.WeakReference;

import tasks.TaskCompletion;

/**
 * Deferred actions.
 */
public final class DeferredAction implements Runnable {

    public final Object target;
    public final int kind;
    public final Object argument;

    public DeferredAction(Object o, Object arg, int i) {
        kind = i;
        target = o;
        argument = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                bo.app.y_2.a((IEventSubscriber) target, argument);
                return;
            }
            case 1: {
                // While resolved is null, providers are queued without being read. Once resolved
                // exists, the provider is read at once and its value added. Both steps run under
                // the set's lock, so the check and the add cannot interleave with other code
                // locking the same set.
                PendingSet fader = (PendingSet) target;
                ValueProvider path = (ValueProvider) argument;

                fader:
                {
                    synchronized (fader) {
                        if (fader.resolved == null) {
                            fader.pending.add(path);
                        } else {
                            fader.resolved.add(path.get());
                        }
                    }
                    return;
                }
            }
            case 2: {
                final FirebaseMessaging instance = (FirebaseMessaging) target;

                final TaskCompletion completer = (TaskCompletion) argument;
                com.google.firebase.messaging.a_2 store = FirebaseMessaging.o;

                try {
                    // An exception from instance.a() is passed to fail instead of escaping run, so
                    // the completer receives either a value or the failure.
                    completer.complete(instance.a());
                } catch (Exception e) {
                    completer.fail(e);
                }
                return;
            }
            default: {
                final WeakReference reference = (WeakReference) target;
                final InputMethodManager imm = (InputMethodManager) argument;

                final View view = (View) reference.get();
                // A cleared reference means the view is gone, and the keyboard request is skipped.
                final boolean hasView = view != null;

                if (hasView) {
                    // SHOW_IMPLICIT makes this an implicit keyboard request rather than a forced
                    // one.
                    final int flags = InputMethodManager.SHOW_IMPLICIT;
                    imm.showSoftInput(view, flags);
                }
            }
        }
    }

}
