/*
 * Checked exception carrying only a message; no cause is attached.
 */
package com.meldelia.levelup.database.crypto

class ValidationException(s: String) : Exception(s)
