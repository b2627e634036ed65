package com.meldelia.levelup.core.model.factory.json

import app.api2.JsonResponse
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.meldelia.levelup.core.net.api.ApiGsonBuilder
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds models of type [T] from the API's JSON, and request bodies from models, with the app's
 * Gson setup ([ApiGsonBuilder]). When [isWrapped], the model sits in an object under [modelRoot]
 * (`{"user": {...}}`); lists are arrays of such objects. Parse errors throw
 * `com.google.gson.JsonParseException`.
 */
open class GsonModelFactory<T>(
    val modelRoot: String,
    val modelClass: Class<T>,
    val isWrapped: Boolean
) {

    /**
     * The Gson instance of the app's API setup.
     */
    protected val gson: Gson = ApiGsonBuilder.createGsonBuilder().create()

    /**
     * Build the model from a JSON element, wrapped under [modelRoot] or not.
     */
    open fun from(json: JsonElement): T {
        val model = if (isWrapped) WrappedModelTypeAdapter.unwrap(json, modelRoot) else json
        return gson.fromJson(model, modelClass)
    }

    /**
     * Build the model from JSON text.
     */
    fun from(json: String): T = from(JsonParser.parseString(json))

    /**
     * Build the model from a JSON object.
     */
    fun from(json: JSONObject): T = from(json.toString())

    /**
     * Build the models of a JSON array, one per element.
     */
    fun fromList(json: JsonArray): List<T> = json.map { from(it) }

    /**
     * Build the models of a JSON array given as text.
     */
    fun fromList(json: String): List<T> = fromList(JsonParser.parseString(json).asJsonArray)

    /**
     * Build the models of a JSON array.
     */
    fun fromList(json: JSONArray): List<T> = fromList(json.toString())

    /**
     * The JSON of [model] as a request body, wrapped under [modelRoot] when [isWrapped].
     */
    fun toRequestSerializer(model: T): JsonResponse {
        var tree = gson.toJsonTree(model, modelClass)
        if (isWrapped && WrappedModelTypeAdapter.unwrap(tree, modelRoot) === tree) {
            tree = JsonObject().apply { add(modelRoot, tree) }
        }
        return JsonResponse(gson, tree)
    }
}
