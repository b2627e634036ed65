package com.meldelia.levelup.core.model

/**
 * An object that contains address information. This information is common to both [Location]s and
 * [UserAddress]es.
 */
data class AddressInfo(
    /** See [Location.extendedAddress]. */
    val extendedAddress: String? = null,
    /** See [Location.locality]. */
    val locality: String? = null,
    /** See [Location.postalCode]. */
    val postalCode: String? = null,
    /** See [Location.region]. */
    val region: String? = null,
    /** See [Location.streetAddress]. */
    val streetAddress: String? = null
) {

    /**
     * Both factories copy the same five fields unchanged, and null values stay null.
     */
    companion object {
        /**
         * Only the five shared address fields are taken from the location.
         */
        fun fromLocation(location: Location): AddressInfo {
            return AddressInfo(
                extendedAddress = location.extendedAddress,
                locality = location.locality,
                postalCode = location.postalCode,
                region = location.region,
                streetAddress = location.streetAddress
            )
        }

        /**
         * Only the five shared address fields are taken from the user address.
         */
        fun fromUserAddress(userAddress: UserAddress): AddressInfo {
            return AddressInfo(
                extendedAddress = userAddress.extendedAddress,
                locality = userAddress.locality,
                postalCode = userAddress.postalCode,
                region = userAddress.region,
                streetAddress = userAddress.streetAddress
            )
        }
    }
}
