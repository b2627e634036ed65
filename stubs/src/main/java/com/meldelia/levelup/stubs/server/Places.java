// A stand-in for the app's API server, which can't be had: the places data that the Places SDK
// stand-in (stubs/sdk, com.google.android.libraries.places) searches for address autocomplete.
package com.meldelia.levelup.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Address search over places.json: {@code GET /places/autocomplete?input=&country=} answers
 * {@code {"predictions": [{"place_id", "description", "matched_substrings": [{"offset", "length"}]}]}}
 * for the places whose description holds every word of the input (case-insensitive), best first
 * (a description starting with the input before the others); {@code GET /places/{place_id}}
 * answers {@code {"place": {...}}} with the address components, or 404.
 */
public final class Places {

    private final JsonArray places;

    private Places(final JsonArray places) {
        this.places = places;
    }

    /** Adds the places routes to {@code server} (ApiServer.start calls this once it is wired there). */
    public static void register(final ApiServer server) {
        final Places p = new Places(load());
        server.on("GET", "/places/autocomplete", p::autocomplete);
        server.on("GET", "/places/{id}", p::place);
    }

    private static JsonArray load() {
        try (InputStream in = Places.class.getResourceAsStream("/places.json")) {
            if (in == null) {
                throw new IllegalStateException("places.json is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("places");
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read places data", e);
        }
    }

    private ApiServer.Reply autocomplete(final ApiServer.Req req) {
        final String input = req.query.getOrDefault("input", "").trim();
        final String country = req.query.get("country");
        final JsonArray starts = new JsonArray();
        final JsonArray others = new JsonArray();
        final String needle = input.toLowerCase(Locale.US);
        for (final JsonElement e : places) {
            final JsonObject place = e.getAsJsonObject();
            if (country != null && !country.isEmpty()
                    && !country.equalsIgnoreCase(place.get("country").getAsString())) {
                continue;
            }
            final String description = place.get("address").getAsString();
            final String hay = description.toLowerCase(Locale.US);
            if (needle.isEmpty() || !containsAllWords(hay, needle)) {
                continue;
            }
            final JsonArray matched = new JsonArray();
            final int at = hay.indexOf(needle);
            if (at >= 0) {
                final JsonObject range = new JsonObject();
                range.addProperty("offset", at);
                range.addProperty("length", needle.length());
                matched.add(range);
            }
            final JsonObject prediction = new JsonObject();
            prediction.addProperty("place_id", place.get("place_id").getAsString());
            prediction.addProperty("description", description);
            prediction.add("matched_substrings", matched);
            (at == 0 ? starts : others).add(prediction);
        }
        starts.addAll(others);
        final JsonObject body = new JsonObject();
        body.add("predictions", starts);
        return ApiServer.Reply.ok(body);
    }

    private static boolean containsAllWords(final String hay, final String needle) {
        for (final String word : needle.split("[\\s,]+")) {
            if (!word.isEmpty() && !hay.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private ApiServer.Reply place(final ApiServer.Req req) {
        final String id = req.param(0);
        for (final JsonElement e : places) {
            if (id.equals(e.getAsJsonObject().get("place_id").getAsString())) {
                final JsonObject body = new JsonObject();
                body.add("place", e);
                return ApiServer.Reply.ok(body);
            }
        }
        throw new ApiServer.ApiError(404, "place", "place_id", "No place with id " + id);
    }
}
