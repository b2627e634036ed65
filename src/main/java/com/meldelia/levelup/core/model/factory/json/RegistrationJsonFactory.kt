package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.Registration

/**
 * Builds [Registration] from the API's JSON (wrapped under "registration") and request bodies from it.
 */
class RegistrationJsonFactory : GsonModelFactory<Registration>("registration", Registration::class.java, true)
