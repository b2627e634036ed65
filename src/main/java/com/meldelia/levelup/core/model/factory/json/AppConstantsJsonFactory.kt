package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.AppConstants

/**
 * Builds [AppConstants] from the API's JSON (wrapped under "app") and request bodies from it.
 */
class AppConstantsJsonFactory : GsonModelFactory<AppConstants>("app", AppConstants::class.java, true)
