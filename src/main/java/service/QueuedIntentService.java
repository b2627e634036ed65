package service;

import android.app.IntentService;
import android.content.Intent;

/**
 * A service that handles the intents it is started with one at a time, in arrival order, on a
 * worker thread, and stops itself when the queue is empty. Subclasses handle each intent in
 * handleIntent.
 */
@SuppressWarnings("deprecation")
public abstract class QueuedIntentService extends IntentService {

    public QueuedIntentService() {
        super("QueuedIntentService");
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        if (intent != null) {
            handleIntent(intent);
        }
    }

    /** Runs on the worker thread for each intent the service was started with. */
    public abstract void handleIntent(Intent intent);
}
