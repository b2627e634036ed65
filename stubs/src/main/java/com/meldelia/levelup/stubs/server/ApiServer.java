// A stand-in for the app's API server, which can't be had: a small HTTP server with in-memory state.
package com.meldelia.levelup.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The HTTP side: routing, request parsing, JSON replies and the error format the app reads
 * ({@code [{"error": {"code", "message", "object", "property"}}]}). Paths are matched after the
 * version prefix ({@code /v14/} or {@code /v15/}) is taken off, so both versions reach one handler.
 */
public final class ApiServer {

    /** Port used by {@link #main} when none is given. */
    public static final int DEFAULT_PORT = 8089;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final Api api;

    private ApiServer(final HttpServer server, final Api api) {
        this.server = server;
        this.api = api;
    }

    /** Starts a server on 127.0.0.1 at {@code port} (0 picks a free port), seeded from seed.json. */
    public static ApiServer start(final int port) {
        try {
            final HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            final ApiServer s = new ApiServer(http, new Api(Seed.load()));
            s.api.register(s);
            Places.register(s);
            http.createContext("/", s::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                final Thread t = new Thread(r, "api-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API server on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The API key the server accepts (see seed.json). */
    public String apiKey() {
        return api.apiKey();
    }

    public static void main(final String[] args) {
        final int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        final ApiServer s = start(port);
        System.out.println("API server stand-in listening on http://127.0.0.1:" + s.port()
                + "/ (API key " + s.apiKey() + ")");
    }

    // ---------------------------------------------------------------- routing

    /** A handler for one route. */
    interface Handler {
        Reply handle(Req req);
    }

    private record Route(String method, Pattern pattern, Handler handler) { }

    /** How many routes without path parameters lead the list. */
    private int literalRoutes;

    /**
     * Registers {@code method path}; {@code {name}} segments match one path segment. Paths without
     * parameters are tried first, so {@code /apps/orders} wins over {@code /apps/{id}}.
     */
    void on(final String method, final String path, final Handler handler) {
        final String regex = path.replaceAll("\\{[a-z_]+}", "([^/]+)");
        final Route route = new Route(method, Pattern.compile(regex), handler);
        if (path.contains("{")) {
            routes.add(route);
        } else {
            routes.add(literalRoutes++, route);
        }
    }

    private void handle(final HttpExchange ex) throws IOException {
        Reply reply;
        try {
            final Req req = new Req(ex);
            reply = dispatch(req);
        } catch (ApiError e) {
            reply = e.reply();
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new ApiError(500, null, null, "Internal error: " + e).reply();
        }
        final byte[] bytes = reply.image != null ? reply.image : reply.body == null ? new byte[0]
                : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.image != null ? "image/png" : "application/json; charset=utf-8");
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        final boolean empty = (reply.body == null && reply.image == null) || reply.status == 204;
        ex.sendResponseHeaders(reply.status, empty ? -1 : bytes.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private Reply dispatch(final Req req) {
        final Matcher version = Pattern.compile("^/(?:api/)?(v1[45])(/.*)$").matcher(req.rawPath);
        if (!version.matches()) {
            throw new ApiError(404, null, null, "No such endpoint: " + req.method + " " + req.rawPath);
        }
        req.version = version.group(1);
        req.path = version.group(2).replaceAll("/+$", "");
        boolean pathKnown = false;
        for (final Route route : routes) {
            final Matcher m = route.pattern.matcher(req.path);
            if (m.matches()) {
                pathKnown = true;
                if (route.method.equals(req.method)) {
                    req.params = new String[m.groupCount()];
                    for (int i = 0; i < m.groupCount(); i++) {
                        req.params[i] = URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8);
                    }
                    synchronized (api) {
                        api.checkApiKey(req);
                        return route.handler.handle(req);
                    }
                }
            }
        }
        throw new ApiError(pathKnown ? 405 : 404, null, null,
                "No such endpoint: " + req.method + " " + req.rawPath);
    }

    // ---------------------------------------------------------------- request / reply

    /** One incoming request. */
    static final class Req {
        final String method;
        final String rawPath;
        final Map<String, String> query = new LinkedHashMap<>();
        final String baseUrl;
        final String authorization;
        final String apiKeyHeader;
        final String rawBody;
        String version;
        String path;
        String[] params;
        Long userId;

        Req(final HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            rawPath = ex.getRequestURI().getRawPath();
            final String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (final String pair : q.split("&")) {
                    final int eq = pair.indexOf('=');
                    final String k = eq < 0 ? pair : pair.substring(0, eq);
                    final String v = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                            URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
            final String host = ex.getRequestHeaders().getFirst("Host");
            baseUrl = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            authorization = ex.getRequestHeaders().getFirst("Authorization");
            apiKeyHeader = ex.getRequestHeaders().getFirst("X-LevelUp-API-Key");
            try (InputStream in = ex.getRequestBody()) {
                rawBody = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        String param(final int i) {
            return params[i];
        }

        long id(final int i) {
            try {
                // A real server takes only ASCII digits here; Long.parseLong would read other scripts' digits too.
                if (!params[i].matches("-?[0-9]+")) {
                    throw new NumberFormatException(params[i]);
                }
                return Long.parseLong(params[i]);
            } catch (NumberFormatException e) {
                throw new ApiError(404, null, null, "Not found: " + params[i]);
            }
        }

        /** The JSON body; an empty body reads as {}. */
        JsonElement body() {
            if (rawBody.isBlank()) {
                return new JsonObject();
            }
            try {
                return JsonParser.parseString(rawBody);
            } catch (RuntimeException e) {
                throw new ApiError(400, null, null, "Malformed JSON body");
            }
        }

        /** The object under {@code key} in the body, or the body itself when it is not wrapped. */
        JsonObject wrapped(final String key) {
            final JsonElement b = body();
            if (!b.isJsonObject()) {
                throw new ApiError(400, key, null, "Expected a JSON object");
            }
            final JsonObject o = b.getAsJsonObject();
            return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : o;
        }

        String url(final String path) {
            return baseUrl + path;
        }
    }

    /** A reply: status, JSON body (null for none) or PNG image bytes, and extra headers. */
    static final class Reply {
        final int status;
        final JsonElement body;
        final byte[] image;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(final int status, final JsonElement body) {
            this(status, body, null);
        }

        private Reply(final int status, final JsonElement body, final byte[] image) {
            this.status = status;
            this.body = body;
            this.image = image;
        }

        static Reply ok(final JsonElement body) {
            return new Reply(200, body);
        }

        /** A 200 answer carrying a PNG image (content type image/png). */
        static Reply png(final byte[] image) {
            return new Reply(200, null, image);
        }

        static Reply noContent() {
            return new Reply(204, null);
        }

        Reply header(final String name, final String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** An error reply in the app's error format. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String object;
        final String property;
        /** The error's code, or null for the status's code. */
        final String code;

        ApiError(final int status, final String object, final String property, final String message) {
            this(status, object, property, message, null);
        }

        ApiError(final int status, final String object, final String property, final String message, final String code) {
            super(message);
            this.status = status;
            this.object = object;
            this.property = property;
            this.code = code;
        }

        Reply reply() {
            final JsonObject error = new JsonObject();
            error.addProperty("code", code != null ? code : codeFor(status));
            error.addProperty("message", getMessage());
            error.add("object", object == null ? JsonNull.INSTANCE : GSON.toJsonTree(object));
            error.add("property", property == null ? JsonNull.INSTANCE : GSON.toJsonTree(property));
            final JsonArray errors = new JsonArray();
            errors.add(Json.wrap("error", error));
            return new Reply(status, errors);
        }

        private static String codeFor(final int status) {
            switch (status) {
                case 401: return "unauthorized";
                case 404: return "not_found";
                case 422: return "unprocessable_entity";
                default: return "error_" + status;
            }
        }
    }
}
