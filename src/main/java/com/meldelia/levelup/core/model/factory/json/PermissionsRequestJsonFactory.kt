package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.PermissionsRequest

/**
 * Builds [PermissionsRequest] from the API's JSON (wrapped under "permissions_request") and request bodies from it.
 */
class PermissionsRequestJsonFactory : GsonModelFactory<PermissionsRequest>("permissions_request", PermissionsRequest::class.java, true)
