package com.meldelia.levelup.ui.screen.phoneverification.view

import app.analytics.ScreenEvent

/** The screen events the phone verification fragments log on each resume; they carry no parameters. */
object VerifyPhoneScreenEvents {
    @JvmField
    val verifyPhoneScreenEvent: ScreenEvent = Event("verify phone")

    @JvmField
    val verifyPhoneCodeScreenEvent: ScreenEvent = Event("verify phone code")

    private class Event(private val name: String) : ScreenEvent {
        override fun eventName(): String = name
        override fun eventParams(): Map<String, Any>? = null
    }
}
