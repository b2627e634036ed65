package com.meldelia.levelup.core.model.factory.json

import com.google.gson.JsonElement
import com.meldelia.levelup.core.model.Interstitial

/**
 * Builds an [Interstitial] from the API's JSON (wrapped under "interstitial"). The class of its
 * action follows the interstitial's type; a type without an action ("no_action", or one the app
 * does not know) gets none.
 */
class InterstitialJsonFactory :
    GsonModelFactory<Interstitial>("interstitial", Interstitial::class.java, true) {

    override fun from(json: JsonElement): Interstitial {
        val model = WrappedModelTypeAdapter.unwrap(json, modelRoot).asJsonObject.deepCopy()
        val actionJson = model.remove("action")
        val actionClass = when (model.get("type")?.takeIf { it.isJsonPrimitive }?.asString) {
            "claim" -> Interstitial.ClaimAction::class.java
            "feedback" -> Interstitial.FeedbackAction::class.java
            "share" -> Interstitial.ShareAction::class.java
            "navigation", "url" -> Interstitial.UrlAction::class.java
            else -> null
        }
        val action = if (actionClass != null && actionJson != null && actionJson.isJsonObject) {
            gson.fromJson(actionJson, actionClass)
        } else {
            null
        }
        return gson.fromJson(model, Interstitial::class.java).copy(action = action)
    }
}
