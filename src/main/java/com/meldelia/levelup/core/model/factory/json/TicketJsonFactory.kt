package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.Ticket

/**
 * Builds [Ticket] from the API's JSON (wrapped under "ticket") and request bodies from it.
 */
class TicketJsonFactory : GsonModelFactory<Ticket>("ticket", Ticket::class.java, true)
