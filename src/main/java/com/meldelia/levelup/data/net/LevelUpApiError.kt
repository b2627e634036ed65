package com.meldelia.levelup.data.net

/**
 * An API error that carries no response, so all instances compare equal.
 */
class LevelUpApiError : RuntimeException() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is LevelUpApiError
    }

    /**
     * The constant hash matches equals, since every instance is equal to every other.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String = "LevelUpApiError(response=null)"
}
