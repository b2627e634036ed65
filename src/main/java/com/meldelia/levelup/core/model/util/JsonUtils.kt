package com.meldelia.levelup.core.model.util

import com.meldelia.levelup.core.model.MonetaryValue
import org.json.JSONObject

/**
 * Reads of optional JSON values shared by the JSON model factories.
 */
object JsonUtils {

    /**
     * @return the string under [key], or null when the key is missing or its value is JSON null.
     */
    @JvmStatic
    fun optString(json: JSONObject, key: String): String? =
            if (json.isNull(key)) null else json.optString(key)

    /**
     * @return the amount in cents under [key] as a [MonetaryValue].
     * @throws org.json.JSONException when the key is missing or not a number.
     */
    @JvmStatic
    fun getMonetaryValue(json: JSONObject, key: String): MonetaryValue = MonetaryValue(json.getLong(key))
}
