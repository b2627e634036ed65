/*
 * Single-method source that hands a Volley RequestQueue to its callers.
 */
package app.di4;

import com.android.volley.RequestQueue;

public interface ProviderSource {
    RequestQueue getSource();
}
