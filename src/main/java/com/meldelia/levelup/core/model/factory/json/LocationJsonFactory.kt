package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.Location

/**
 * Builds [Location] from the API's JSON (wrapped under "location") and request bodies from it.
 */
class LocationJsonFactory : GsonModelFactory<Location>("location", Location::class.java, true)
