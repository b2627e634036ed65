/*
 * Packs five unrelated computations behind one Callable. The integer kind fixed at construction
 * picks the work, and the single target is cast to the type that work needs. Any kind outside 0 to
 * 3 is treated as the last case, so target must then be a String.
 */
package app.dispatch2;

import bo.app.q3;

import recording.TimestampRecorder;

import com.meldelia.levelup.ui.activity.CreateLockActivity;

import kotlin.Unit;

import java.util.concurrent.Callable;

import zalvevel.IxleTraRefresher;

import async.SingleResult;

import app.diff.ListDiffCallback;

import app.database.DatabaseProvider;

/**
 * Callable task.
 */
public final class CallableTask implements Callable {

    /**
     * Selects the branch in call(). It must match the runtime type of target, or the cast in that
     * branch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CallableTask(Object o, int k) {
        kind = k;
        target = o;
    }

    @Override
    public final Object call() {
        Object rv = null;

        switch (kind) {
            case 0: {
                return q3.c((q3) target);
            }
            case 1: {
                TimestampRecorder finalizer = (TimestampRecorder) target;
                finalizer:
                synchronized (finalizer) {
                    finalizer.storeProvider.get().record(System.currentTimeMillis(), finalizer.idProvider.get().getId());
                    break finalizer;
                }
                return rv;
            }
            case 2: {
                IxleTraRefresher refresher = (IxleTraRefresher) target;

                refresh:
                {
                    refresher.source.reset();
                    // Returns Unit.INSTANCE, so a Kotlin caller expecting Unit gets a value,
                    // unlike case 1, which yields null.
                    return Unit.INSTANCE;
                }
            }
            case 3: {
                ListDiffCallback callback = (ListDiffCallback) target;

                // Runs the whole DiffUtil comparison on the calling thread and wraps the outcome
                // in a SingleResult.
                rv = SingleResult.of(androidx.recyclerview.widget.DiffUtil.calculateDiff(callback));
                break;
            }
            default: {
                String pin = (String) target;
                String fragmentTag = CreateLockActivity.LevelUpLockFragment.FRAGMENT_TAG;

                storePin:
                {
                    final String key = "com.meldelia.levelup.ui.storage.preference.string_security_password";

                    // The PIN string is written to the preference store under the fixed key, and
                    // the call then reports true.
                    DatabaseProvider.requireDatabase()
                            .getPreferenceStore().putString(key, pin);
                    rv = true;
                }
                break;
            }
        }

        return rv;
    }

}
