package com.meldelia.levelup.core.model.factory.json

import org.json.JSONObject

/**
 * Base of the factories that build a model of type [T] from the JSON the API returns. The API
 * wraps each model in an object under [modelRoot] (e.g. `{"campaign": {...}}`); [from] unwraps it
 * when present and passes the model object to [createFrom].
 */
abstract class AbstractJsonModelFactory<T>(val modelRoot: String) {

    /**
     * Build the model from its (unwrapped) JSON object.
     */
    abstract fun createFrom(json: JSONObject): T

    /**
     * Build the model from a JSON object, wrapped under [modelRoot] or not.
     */
    fun from(json: JSONObject): T = createFrom(json.optJSONObject(modelRoot) ?: json)

    /**
     * Build the model from JSON text, wrapped under [modelRoot] or not.
     */
    fun from(json: String): T = from(JSONObject(json))
}
