/*
 * Turns a checkout result into the clear-cart error dialog. When a pickup or delivery result
 * carries an Invalid cart check, that check's reason picks the dialog title. Every other result
 * falls back to reason 0, whether it is of another type or its check is not Invalid. The body and
 * button texts are the same fixed strings in every case.
 */
package app.cart;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.ordering.CartValidator;

import app.ixletra.picker.NavigationEvent;

import text.TextResource;

import checkout.ixletra.SelbeRenResult;

import mapping.NavEventMapper;

import kotlin.jvm.internal.Intrinsics;

public final class ClearCartDialogMapper
  implements NavEventMapper<SelbeRenResult, NavigationEvent.ClearCartErrorDialog>
{
  // Reason 4 gets the menu-change title, any other reason the generic error title.
  public final NavigationEvent.ClearCartErrorDialog buildClearCartDialog(int errorCode)
  {
    // The three texts fill the dialog's title, body and button in that order, none with format
    // arguments; for example reason 4 gives the menu-change title, while 0 or 7 give the generic
    // one.
    return new NavigationEvent.ClearCartErrorDialog(TextResource.Companion.fromResource(errorCode == 4 ? R.string.levelup_menu_landing_clear_cart_menu_change_title : R.string.levelup_menu_landing_clear_cart_error_generic_title, new java.lang.Object[0]), TextResource.Companion.fromResource(R.string.levelup_menu_landing_clear_cart_body, new java.lang.Object[0]), TextResource.Companion.fromResource(R.string.levelup_generic_ok, new java.lang.Object[0]));
  }

  @Override
  public NavigationEvent.ClearCartErrorDialog mapToEvent(SelbeRenResult domainState)
  {
    Intrinsics.checkNotNullParameter(domainState, "domainState");
    // Only an Invalid cart check returns early; a success whose check is anything else falls
    // through to the generic dialog at the end.
    if (domainState instanceof SelbeRenResult.PickUpSuccess) {
      CartValidator.CartCheckResult cartStatus = ((SelbeRenResult.PickUpSuccess) domainState).cartStatus;
      if (cartStatus instanceof CartValidator.CartCheckResult.Invalid) {
        return this.buildClearCartDialog(((CartValidator.CartCheckResult.Invalid) cartStatus).reason);
      }
    }
    if (domainState instanceof SelbeRenResult.DeliverySuccess) {
      CartValidator.CartCheckResult cartStatus = ((SelbeRenResult.DeliverySuccess) domainState).cartStatus;
      if (cartStatus instanceof CartValidator.CartCheckResult.Invalid) {
        return this.buildClearCartDialog(((CartValidator.CartCheckResult.Invalid) cartStatus).reason);
      }
    }
    // Reached by results of any other type and by successes whose cart check is not Invalid; 0 is
    // not 4, so the title is always the generic one here.
    return this.buildClearCartDialog(0);
  }
}
