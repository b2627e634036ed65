package app.mapping

import app.campaign.AccessTokenEntity
import com.meldelia.levelup.core.model.AccessToken

/**
 * The stored access token row as the model the API calls use.
 */
object AccessTokenMapper {

    @JvmStatic
    fun toAccessToken(entity: AccessTokenEntity): AccessToken =
        AccessToken(entity.accessToken, entity.merchantId, entity.userId)
}
