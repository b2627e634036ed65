package locations;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.NoConnectionError;
import com.android.volley.toolbox.NoCache;

import app.di4.ProviderSource;

/**
 * The Application for the location screen tests: like LevelUpApplication it is the app's Volley
 * request queue source (ImageLoaderFactory casts the application to ProviderSource).
 */
public final class LocationsTestApplication extends Application implements ProviderSource {

    private RequestQueue queue;

    @Override
    public synchronized RequestQueue getSource() {
        if (queue == null) {
            // Volley.newRequestQueue (what LevelUpApplication uses) needs the legacy Apache HTTP
            // classes, which Robolectric's android-all lacks. The screens use this queue only for
            // images, which these tests don't fetch: every image request fails as offline.
            queue = new RequestQueue(new NoCache(), request -> {
                throw new NoConnectionError();
            });
            queue.start();
        }
        return queue;
    }
}
