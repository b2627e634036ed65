package rewardsprogram;

import android.app.Application;

import app.di4.ProviderSource;

import com.android.volley.RequestQueue;
import com.android.volley.NoConnectionError;
import com.android.volley.toolbox.NoCache;

/**
 * The application as the image-loading screens need it: LevelUpApplication hands out the app's
 * Volley queue (ProviderSource); it is not in the build yet, so the tests use this one.
 */
public class RewardsTestApplication extends Application implements ProviderSource {

    private RequestQueue queue;

    @Override
    public synchronized RequestQueue getSource() {
        if (queue == null) {
            // Images are not fetched in the tests (Volley's BasicNetwork needs the Apache HTTP classes).
            queue = new RequestQueue(new NoCache(), request -> {
                throw new NoConnectionError();
            });
            queue.start();
        }
        return queue;
    }
}
