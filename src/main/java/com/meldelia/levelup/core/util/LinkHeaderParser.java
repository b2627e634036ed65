package com.meldelia.levelup.core.util;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Parses an HTTP {@code Link} header (RFC 8288), such as {@code <https://host/path?page=2>; rel="next"}.
 */
public final class LinkHeaderParser {

    private LinkHeaderParser() {
    }

    /**
     * Parses the first link of the header.
     *
     * @param header the header value.
     * @return the link: its URI and its parameters (quotes removed).
     * @throws MalformedLinkHeaderException if the header does not start with a {@code <uri>}.
     */
    @NonNull
    public static Link parse(@NonNull final String header) throws MalformedLinkHeaderException {
        final String text = header.trim();
        final int end = text.indexOf('>');
        if (!text.startsWith("<") || end < 0) {
            throw new MalformedLinkHeaderException(header);
        }
        final Uri uri = Uri.parse(text.substring(1, end).trim());
        final Map<String, String> parameters = new HashMap<>();

        // Parameters run up to the comma that starts the next link (commas inside quotes excepted).
        int i = end + 1;
        final StringBuilder current = new StringBuilder();
        boolean quoted = false;
        for (; i < text.length(); i++) {
            final char c = text.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (c == ',' && !quoted) {
                break;
            }
            current.append(c);
        }
        for (final String part : current.toString().split(";")) {
            final String param = part.trim();
            if (param.isEmpty()) {
                continue;
            }
            final int eq = param.indexOf('=');
            if (eq < 0) {
                parameters.put(param, "");
            } else {
                String value = param.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                parameters.put(param.substring(0, eq).trim(), value);
            }
        }
        return new Link(uri, parameters);
    }

    /**
     * One link of a Link header.
     */
    public static final class Link {
        @NonNull
        public final Uri uri;

        @NonNull
        public final Map<String, String> parameters;

        public Link(@NonNull final Uri uri, @NonNull final Map<String, String> parameters) {
            this.uri = uri;
            this.parameters = parameters;
        }
    }

    /**
     * Thrown for a header that is not a Link header.
     */
    public static final class MalformedLinkHeaderException extends Exception {
        public MalformedLinkHeaderException(final String header) {
            super("Malformed Link header: " + header);
        }
    }
}
