/*
 * Unchecked error whose message names the location id lacking hours.
 */
package com.meldelia.levelup.data.repository.errors

import com.meldelia.levelup.core.model.Location

class MissingOpenHoursException(location: Location) :
  RuntimeException("No open hours for location: ${location.id}")
