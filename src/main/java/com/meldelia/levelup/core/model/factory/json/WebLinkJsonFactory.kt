package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.WebLink

/**
 * Builds [WebLink] from the API's JSON (wrapped under "web_link") and request bodies from it.
 */
class WebLinkJsonFactory : GsonModelFactory<WebLink>("web_link", WebLink::class.java, true)
