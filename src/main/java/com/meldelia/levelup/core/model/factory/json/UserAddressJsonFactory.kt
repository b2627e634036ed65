package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.UserAddress

/**
 * Builds [UserAddress] from the API's JSON (wrapped under "user_address") and request bodies from it.
 */
class UserAddressJsonFactory : GsonModelFactory<UserAddress>("user_address", UserAddress::class.java, true)
