// A stand-in for the app's API server, which can't be had: small JSON building helpers.
package com.meldelia.levelup.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/** Helpers for building the snake_case, root-keyed JSON the app's Gson setup reads. */
final class Json {
    private Json() { }

    /** {@code obj("a", 1, "b", "x")}: values may be strings, numbers, booleans, JSON or null. */
    static JsonObject obj(final Object... kv) {
        final JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonElement el(final Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        return ApiServer.GSON.toJsonTree(v);
    }

    /** {@code {"key": value}}, the shape of a {@code @Keyed} model. */
    static JsonObject wrap(final String key, final JsonElement value) {
        final JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** A list of {@code @Keyed} models: each element wrapped under {@code key}. */
    static JsonArray list(final String key, final Iterable<? extends JsonElement> values) {
        final JsonArray a = new JsonArray();
        for (final JsonElement v : values) {
            a.add(key == null ? v : wrap(key, v));
        }
        return a;
    }

    static String str(final JsonObject o, final String k, final String dflt) {
        final JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? dflt : e.getAsString();
    }

    static long num(final JsonObject o, final String k, final long dflt) {
        final JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) {
            return dflt;
        }
        try {
            return e.getAsLong();
        } catch (RuntimeException ex) {
            throw new ApiServer.ApiError(422, null, k, k + " must be a number");
        }
    }

    static double dbl(final JsonObject o, final String k, final double dflt) {
        final JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? dflt : e.getAsDouble();
    }

    static boolean bool(final JsonObject o, final String k, final boolean dflt) {
        final JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? dflt : e.getAsBoolean();
    }

    static JsonArray arr(final JsonObject o, final String k) {
        final JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Takes the inner object of a possibly wrapped element ({"item": {...}} or {...}). */
    static JsonObject unwrap(final JsonElement e, final String key) {
        final JsonObject o = e.getAsJsonObject();
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : o;
    }
}
