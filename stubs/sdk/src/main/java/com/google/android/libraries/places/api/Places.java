package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.api.net.StandInPlacesClient;

/**
 * Stand-in for the Places SDK 2.x entry point (no registry serves the SDK). The client it creates
 * searches the places data of the app's stand-in API server (stubs/, GET /v15/places/...), at the
 * address the app's own resources name (levelup_api_scheme, levelup_api_authority_production), or
 * at the base URL in the system property {@value #BASE_URL_PROPERTY} when that is set.
 */
public final class Places {

    /** System property that overrides the server's base URL (for example "http://127.0.0.1:8089/"). */
    public static final String BASE_URL_PROPERTY = "levelup.places.baseUrl";

    private static volatile String apiKey;
    private static volatile String baseUrl;

    private Places() {
    }

    /** Like the SDK: keeps the key; a second call replaces it. */
    public static synchronized void initialize(final Context context, final String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        apiKey = key;
        baseUrl = baseUrl(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    /** Like the SDK, refuses to create a client before {@link #initialize}. */
    public static PlacesClient createClient(final Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new StandInPlacesClient(baseUrl, apiKey);
    }

    private static String baseUrl(final Context context) {
        final String override = System.getProperty(BASE_URL_PROPERTY);
        if (override != null && !override.isEmpty()) {
            return override.endsWith("/") ? override : override + "/";
        }
        final String scheme = string(context, "levelup_api_scheme", "http");
        final String authority = string(context, "levelup_api_authority_production", "127.0.0.1:8089");
        return scheme + "://" + authority + "/";
    }

    private static String string(final Context context, final String name, final String fallback) {
        final int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? fallback : context.getString(id);
    }
}
