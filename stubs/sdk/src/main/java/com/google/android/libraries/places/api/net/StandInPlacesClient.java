package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in client: asks the stand-in API server (GET v15/places/autocomplete, v15/places/{id})
 * on a background thread and completes the task with the answer, or fails it with an
 * {@link ApiException} (status 9011 "NOT_FOUND" for an unknown place, 7 "NETWORK_ERROR" when the
 * server can't be reached). As in the SDK, listeners added without an executor run on the main
 * thread.
 */
public final class StandInPlacesClient implements PlacesClient {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        final Thread t = new Thread(r, "places-stand-in");
        t.setDaemon(true);
        return t;
    });

    private final String baseUrl;
    private final String apiKey;

    public StandInPlacesClient(final String baseUrl, final String apiKey) {
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            final FindAutocompletePredictionsRequest request) {
        return run(() -> {
            final StringBuilder url = new StringBuilder(baseUrl).append("v15/places/autocomplete?input=")
                    .append(URLEncoder.encode(request.getQuery() == null ? "" : request.getQuery(), "UTF-8"));
            if (!request.getCountries().isEmpty()) {
                url.append("&country=").append(URLEncoder.encode(request.getCountries().get(0), "UTF-8"));
            }
            final JSONArray array = get(url.toString()).getJSONArray("predictions");
            final List<AutocompletePrediction> predictions = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                final JSONObject p = array.getJSONObject(i);
                final JSONArray m = p.optJSONArray("matched_substrings");
                final int[][] matches = new int[m == null ? 0 : m.length()][];
                for (int j = 0; j < matches.length; j++) {
                    matches[j] = new int[] {m.getJSONObject(j).getInt("offset"), m.getJSONObject(j).getInt("length")};
                }
                predictions.add(new AutocompletePrediction(p.getString("place_id"), p.getString("description"), matches));
            }
            return FindAutocompletePredictionsResponse.newInstance(predictions);
        });
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(final FetchPlaceRequest request) {
        return run(() -> {
            final JSONObject p = get(baseUrl + "v15/places/"
                    + URLEncoder.encode(request.getPlaceId(), "UTF-8")).getJSONObject("place");
            final List<Place.Field> fields = request.getPlaceFields();
            final Place.Builder builder = Place.builder();
            if (fields == null || fields.contains(Place.Field.ID)) {
                builder.setId(p.getString("place_id"));
            }
            if (fields == null || fields.contains(Place.Field.NAME)) {
                builder.setName(p.optString("name", null));
            }
            if (fields == null || fields.contains(Place.Field.ADDRESS)) {
                builder.setAddress(p.optString("address", null));
            }
            if ((fields == null || fields.contains(Place.Field.LAT_LNG)) && p.has("lat")) {
                builder.setLatLng(new LatLng(p.getDouble("lat"), p.getDouble("lng")));
            }
            if (fields == null || fields.contains(Place.Field.ADDRESS_COMPONENTS)) {
                final JSONArray array = p.getJSONArray("address_components");
                final List<AddressComponent> components = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    final JSONObject c = array.getJSONObject(i);
                    final JSONArray t = c.getJSONArray("types");
                    final List<String> types = new ArrayList<>();
                    for (int j = 0; j < t.length(); j++) {
                        types.add(t.getString(j));
                    }
                    components.add(AddressComponent.newInstance(c.getString("long_name"),
                            c.optString("short_name", null), types));
                }
                builder.setAddressComponents(AddressComponents.newInstance(components));
            }
            return FetchPlaceResponse.newInstance(builder.build());
        });
    }

    private static <T> Task<T> run(final Callable<T> work) {
        final TaskCompletionSource<T> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                source.setResult(work.call());
            } catch (ApiException e) {
                source.setException(e);
            } catch (Exception e) {
                source.setException(new ApiException(new Status(7, "NETWORK_ERROR: " + e)));
            }
        });
        return source.getTask();
    }

    private JSONObject get(final String url) throws IOException, JSONException, ApiException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        try {
            final int status = connection.getResponseCode();
            if (status == 404) {
                throw new ApiException(new Status(9011, "NOT_FOUND: " + url));
            }
            if (status != 200) {
                throw new ApiException(new Status(13, "INTERNAL_ERROR: HTTP " + status));
            }
            try (InputStream in = connection.getInputStream()) {
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                final byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }
}
