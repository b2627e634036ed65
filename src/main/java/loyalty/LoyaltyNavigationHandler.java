/*
 * Carries out loyalty navigation events through a Navigator. An info click starts a WebViewFlow
 * with the rewards-tab loyalty title. A negative alert shows a dialog with a fixed header and a
 * body chosen by the campaign's loyalty type. All text is read from the held Context at the time
 * of handling, and an event that is not a LoyaltyNavigationEvent fails with ClassCastException.
 */
package loyalty;

import android.content.Context;

import app.flow.WebViewFlow;
import app.dialog.AlertDialogArguments;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyNavigationHandler implements ResultHandler {
   public final Context context;
   public final Navigator navigator;

   public LoyaltyNavigationHandler(Context context, Navigator navigator) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(navigator, "navigator");
      this.context = context;
      this.navigator = navigator;
   }

   @Override
   public final void handle(Object event) {
      LoyaltyNavigationEvent navigationEvent = (LoyaltyNavigationEvent)event;
      Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
      Navigator target;
      if (navigationEvent instanceof LoyaltyNavigationEvent.InfoClicked) {
         target = this.navigator;
         LoyaltyNavigationEvent.InfoClicked infoClicked = (LoyaltyNavigationEvent.InfoClicked)navigationEvent;
         String infoDescription = infoClicked.infoDescription;
         String url = infoClicked.url;
         Integer title = Integer.valueOf(R.string.levelup_title_rewards_tab_loyalty);
         // The description and url are passed unchanged, and infoDescription may be null.
         target.startFlow(new WebViewFlow(infoDescription, url, title, 40), null);
      } else if (navigationEvent instanceof LoyaltyNavigationEvent.NegativeAlert) {
         target = this.navigator;
         String header = this.context.getString(R.string.levelup_loyalty_details_negative_progress_header);
         Intrinsics.checkNotNullExpressionValue(header, "context.getString(R.stri…negative_progress_header)");
         // The campaign type decides the body text; the header is the same for every type.
         CampaignRepresentationType type = ((LoyaltyNavigationEvent.NegativeAlert)navigationEvent).campaign.getType();
         Intrinsics.checkNotNullExpressionValue(type, "navigationEvent.campaign.type");
         String body;
         // Spend-based and visit-based campaigns each get their own body text. Any other type
         // leaves the body as an empty string, while the header and OK label are still set.
         switch (type) {
            case SPEND_BASED_LOYALTY_V1:
               body = this.context.getString(R.string.levelup_loyalty_details_spend_based_negative_progress_body);
               break;
            case VISIT_BASED_LOYALTY_V1:
               body = this.context.getString(R.string.levelup_loyalty_details_visit_based_negative_progress_body);
               break;
            default:
               body = "";
         }

         Intrinsics.checkNotNullExpressionValue(body, "when (type) {\n          …     else -> \"\"\n        }");
         // The button label comes from the platform's android.R.string.ok.
         String ok = this.context.getString(android.R.string.ok);
         Intrinsics.checkNotNullExpressionValue(ok, "context.getString(android.R.string.ok)");
         target.showDialog(new AlertDialogArguments(header, body, ok, null, null, null, null, null, true, 504));
      }

   }
}
