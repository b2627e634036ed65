package com.meldelia.levelup.core.net.api;

import com.meldelia.levelup.core.util.LinkHeaderParser;

import retrofit2.Response;

/**
 * Utilities for dealing with 'Link' headers
 */
public final class LinkHeaders {

    /**
     * Get the 'next' link from a list response.
     * @param response the response to parse
     * @return the link URI for the next page, or {@code null} if there were no more pages.
     */
    public static String getNextLink(final Response<?> response) {
        // A missing Link header, or one that fails to parse, gives a null result.
        final String linkHeaderText = response.headers().get("Link");
        LinkHeaderParser.Link link = null;

        if (linkHeaderText != null) {
            try {
                link = LinkHeaderParser.parse(linkHeaderText);
            } catch (final LinkHeaderParser.MalformedLinkHeaderException e) {
                // a malformed header is treated as having no next link.
            }
        }

        String nextPageUri = null;
        // Only a parsed link whose rel is exactly "next" counts. Any other rel, such as "prev",
        // also returns null.
        if ((link != null) && "next".equals(link.parameters.get("rel"))) {
            nextPageUri = link.uri.toString();
        }
        return nextPageUri;
    }
}
