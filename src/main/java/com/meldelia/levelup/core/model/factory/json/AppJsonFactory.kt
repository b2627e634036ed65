package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.App

/**
 * Builds [App] from the API's JSON (wrapped under "app") and request bodies from it.
 */
class AppJsonFactory : GsonModelFactory<App>("app", App::class.java, true)
