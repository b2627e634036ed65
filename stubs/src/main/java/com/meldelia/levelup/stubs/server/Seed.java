// A stand-in for the app's API server, which can't be had: loads the seed data file.
package com.meldelia.levelup.stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** Reads seed.json: from the file named by -Dapi.server.seed if set, else from the class path. */
final class Seed {
    private Seed() { }

    static JsonObject load() {
        final String file = System.getProperty("api.server.seed");
        try (Reader reader = file != null
                ? Files.newBufferedReader(Path.of(file), StandardCharsets.UTF_8)
                : new InputStreamReader(resource(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed data", e);
        }
    }

    private static InputStream resource() {
        final InputStream in = Seed.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json is not on the class path");
        }
        return in;
    }
}
