package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.Ticket
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * All endpoints provided relate to tickets under the v14 API.
 */
interface TicketApi {

    /**
     * Endpoint for /tickets call.
     *
     * @param ticket The [Ticket] to send.
     *
     * @return A [Single] for the [Ticket].
     */
    @POST("v14/tickets")
    fun createTicket(@Body ticket: Ticket): Single<Ticket>
}
