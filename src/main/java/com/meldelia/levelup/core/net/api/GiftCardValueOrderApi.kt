/*
 * Retrofit interface that posts a gift card value order as the request body.
 */
package com.meldelia.levelup.core.net.api

import io.reactivex.Completable
import com.meldelia.levelup.core.model.GiftCardValueOrder
import retrofit2.http.Body
import retrofit2.http.POST

interface GiftCardValueOrderApi {
  /**
   * Completable signals only completion or error, never a response body.
   */
  @POST("v15/users/gift_card_value_orders")
  fun createGiftCardValueOrder(@Body giftCardValueOrder: GiftCardValueOrder): Completable
}
