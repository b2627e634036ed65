package com.meldelia.levelup.core.model

import android.os.Parcelable
import annotations.Keyed
import kotlinx.parcelize.Parcelize

/**
 * A connected app's request for permissions on the user's account (`v15/permissions_requests`),
 * which the user accepts or rejects.
 *
 * @param acceptText Label of the accept button.
 * @param appId The app that asks.
 * @param description What the app wants the permissions for.
 * @param id The request's id.
 * @param permissions The permissions asked for.
 * @param rejectText Label of the reject button.
 * @param state Where the request stands.
 */
@Keyed(key = "permissions_request")
@Parcelize
data class PermissionsRequest(
    val acceptText: String? = null,
    val appId: Long = 0L,
    val description: String? = null,
    val id: Long = 0L,
    val permissions: List<Permission> = emptyList(),
    val rejectText: String? = null,
    val state: State? = null
) : Parcelable {

    /**
     * The state of a request; read and written in lower case ("pending", ...).
     */
    enum class State {
        ACCEPTED,
        PENDING,
        REJECTED
    }
}
