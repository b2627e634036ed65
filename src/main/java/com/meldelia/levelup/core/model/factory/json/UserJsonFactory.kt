package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.User

/**
 * Builds [User] from the API's JSON (wrapped under "user") and request bodies from it.
 */
class UserJsonFactory : GsonModelFactory<User>("user", User::class.java, true)
