package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.AccessToken

/**
 * Builds [AccessToken] from the API's JSON (wrapped under "access_token") and request bodies from it.
 */
class AccessTokenJsonFactory : GsonModelFactory<AccessToken>("access_token", AccessToken::class.java, true)
