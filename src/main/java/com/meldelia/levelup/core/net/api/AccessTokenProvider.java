package com.meldelia.levelup.core.net.api;

import com.meldelia.levelup.core.model.AccessToken;

/**
 * Provider for access token.
 */
public interface AccessTokenProvider {

    /**
     * Get the access token.
     *
     * @return the current access token, if any, otherwise null
     */
    AccessToken getAccessToken();
}
