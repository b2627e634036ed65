package com.meldelia.levelup.core.model

import android.os.Parcelable
import annotations.Keyed
import kotlinx.parcelize.Parcelize

/**
 * A screen shown after an order (GET `v15/orders/{uuid}/interstitial`). [type] picks the screen
 * ("claim", "feedback", "navigation", "no_action", "share" or "url") and the kind of [action].
 *
 * @param action What the screen offers, or null for "no_action".
 * @param calloutText Text of the screen's call-out.
 * @param descriptionHtml Body of the screen, as HTML.
 * @param imageUrl Image shown on the screen, if any.
 * @param title Title of the screen.
 * @param type The interstitial type.
 */
@Keyed(key = "interstitial")
@Parcelize
data class Interstitial(
    val action: Action? = null,
    val calloutText: String? = null,
    val descriptionHtml: String? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val type: String = ""
) : Parcelable {

    /**
     * The action of an interstitial; its class follows the interstitial's type.
     */
    sealed class Action : Parcelable

    /**
     * Action of a "claim" interstitial: the code to claim.
     */
    @Parcelize
    data class ClaimAction(val code: String = "") : Action()

    /**
     * Action of a "feedback" interstitial: the question the user rates and answers.
     */
    @Parcelize
    data class FeedbackAction(val questionText: String? = null) : Action()

    /**
     * Action of a "share" interstitial: the texts and links to share.
     */
    @Parcelize
    data class ShareAction(
        val messageForEmailBody: String? = null,
        val messageForEmailSubject: String? = null,
        val messageForTwitter: String? = null,
        val shareUrlEmail: String? = null,
        val shareUrlFacebook: String? = null,
        val shareUrlTwitter: String? = null
    ) : Action()

    /**
     * Action of a "url" or "navigation" interstitial: the URL to open.
     */
    @Parcelize
    data class UrlAction(val url: String = "", val buttonText: String? = null) : Action()
}
