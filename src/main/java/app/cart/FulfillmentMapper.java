/*
 * Reduces a successful pickup or delivery result to the analytics view state, pairing the cart
 * configuration's fulfillment type with the chosen location's id. Any other result throws
 * IllegalStateException.
 */
package app.cart;

import app.cart2.SelbeRenViewState;

import checkout.ixletra.SelbeRenResult;

import mapping.AppStateMapper;

import kotlin.jvm.internal.Intrinsics;

public final class FulfillmentMapper
  implements AppStateMapper<SelbeRenResult, SelbeRenViewState.AnalyticsState>
{
  @Override
  public app.cart2.SelbeRenViewState.AnalyticsState map(SelbeRenResult domainState)
  {
    java.lang.String str;
    Intrinsics.checkNotNullParameter(domainState, "domainState");
    SelbeRenViewState.AnalyticsState state;
    // Delivery and pickup read the same two fields; the branches differ only in the cast.
    if (domainState instanceof SelbeRenResult.DeliverySuccess) {
      SelbeRenResult.DeliverySuccess success = (SelbeRenResult.DeliverySuccess) domainState;
      state = new SelbeRenViewState.AnalyticsState(success.cart.getConfiguration().getFulfillmentType(), success.location.getId());
    } else if (domainState instanceof SelbeRenResult.PickUpSuccess) {
      SelbeRenResult.PickUpSuccess success = (SelbeRenResult.PickUpSuccess) domainState;
      state = new SelbeRenViewState.AnalyticsState(success.cart.getConfiguration().getFulfillmentType(), success.location.getId());
    } else {
      // The message embeds the result's own toString, so the exception shows which result arrived.
      str = "Invalid state " + domainState;
      throw new IllegalStateException(str.toString());
    }
    return state;
  }
}
