/*
 * Packs many small stream callbacks into one class: each shared constant is built with an integer
 * kind, and the methods switch on that kind to pick a filter or a mapping. test serves the
 * Predicate kinds and call(Object) serves the Func1 kinds. The two-argument call ignores the kind
 * and applies an option form to a form state. call_1 sets the analytics user id. An instance holds
 * only its final kind, so one constant can be reused across many subscriptions.
 */
package app.levelup;

import android.location.Address;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.DeliveryState;
import com.meldelia.levelup.core.model.DeliveryStatus;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.core.model.factory.json.GsonModelFactory;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.ui.activity.NavigationBaseActivity;
import com.meldelia.levelup.ui.fragment.registration.AbstractLoginFragment;

import java.util.ArrayList;

import app.api.OrdersRepository;
import app.checkout2.AppConstantsLoader;
import app.checkout2.AppConstantsResult;
import app.checkout2.CampaignLoyaltyState;
import app.checkout2.CampaignStatusState;
import app.checkout2.CreditCardsUseCase;
import app.checkout2.UserStateProvider;
import app.integrations.Analytics;
import app.integrations.CrashReporter;
import app.menu.item.FormState;
import app.menuitem.update.OptionFormBase;
import api.request.ApiResponse;
import app.campaign.CampaignDetailsEntity;
import checkout.locations.MapDomainState;
import ordersstate.OrdersSessionState;
import promo.code.PromoCodeState;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import app.analytics.AnalyticsTracker;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Several small callbacks sharing one class; {@link #kind} selects the behaviour.
 */
public final class ActionRouter implements Func1, Predicate, Func2 {
  /**
   * Kind 0 has no case of its own in test, so it falls into the default branch, which passes only
   * error or cancelled promo code states.
   */
  public static final ActionRouter PROMO_CODE_DONE_FILTER = new ActionRouter(0);
  public static final ActionRouter CAMPAIGN_MAPPER = new ActionRouter(1);
  public static final ActionRouter ADDRESS_PRESENT_CHECK = new ActionRouter(2);
  public static final ActionRouter USER_PRESENT_CHECK = new ActionRouter(3);
  public static final ActionRouter CONSTANTS_TO_VIEW_MODEL = new ActionRouter(4);
  public static final ActionRouter DELIVERED_FILTER = new ActionRouter(5);
  public static final ActionRouter PROMOTE_CARD_ERROR_MAPPER = new ActionRouter(6);
  public static final ActionRouter REFRESH_CARDS_ERROR_MAPPER = new ActionRouter(7);
  public static final ActionRouter ERROR_MESSAGE_MAPPER = new ActionRouter(8);
  public static final ActionRouter CAMPAIGN_WRAPPER = new ActionRouter(9);
  public static final ActionRouter USER_FROM_RESULT = new ActionRouter(10);
  public static final ActionRouter NOT_CART_ITEM_FILTER = new ActionRouter(11);
  public static final ActionRouter CONTEXTS_CURSOR_READER = new ActionRouter(12);
  public static final ActionRouter ACCOUNT_NAME_MAPPER = new ActionRouter(13);
  public static final ActionRouter ENABLED_FILTER = new ActionRouter(14);
  public static final ActionRouter CART_ITEM_FILTER = new ActionRouter(15);
  public static final ActionRouter USER_ID_REPORTER = new ActionRouter(16);
  public static final ActionRouter RECIPIENT_NAME_MAPPER = new ActionRouter(17);
  public static final ActionRouter TIMESCOPES_MAPPER = new ActionRouter(18);
  public static final ActionRouter PHONE_MAPPER = new ActionRouter(19);
  public static final ActionRouter FORM_UPDATE_MAPPER = new ActionRouter(20);
  /**
   * Set once in the constructor. A kind without a case in the called method runs that method's
   * default branch, which casts the input to the default branch's type and throws
   * ClassCastException if the input has another type.
   */
  public final int kind;

  @Override
  public final boolean test(Object input) {
    boolean result;
    switch (kind) {
      // Passes only successful order results whose DeliveryStatus is DELIVERED. A Success holding
      // a status in any other state is rejected, and so is any failure.
      case 5: {
        OrdersRepository.Result it = (OrdersRepository.Result) input;
        Intrinsics.checkNotNullParameter(it, "it");
        // The instanceof test short-circuits, so the value is cast to DeliveryStatus only for a
        // Success.
        result = it instanceof OrdersRepository.Result.Success && ((DeliveryStatus) ((OrdersRepository.Result.Success) it).value).getState() == DeliveryState.DELIVERED;
        break;
      }
      // Passes every constants result except ConstantsLoading, so loading emissions are dropped
      // and only finished results go through.
      case 11: {
        AppConstantsLoader.ConstantsResult it = (AppConstantsLoader.ConstantsResult) input;
        Intrinsics.checkNotNullParameter(it, "it");
        result = !(it instanceof AppConstantsLoader.ConstantsResult.ConstantsLoading);
        break;
      }
      // Passes only map states where location services are disabled.
      case 14: {
        MapDomainState it = (MapDomainState) input;
        Intrinsics.checkNotNullParameter(it, "it");
        result = it.locationServicesDisabled;
        break;
      }
      case 15: {
        OrdersSessionState it = (OrdersSessionState) input;
        Intrinsics.checkNotNullParameter(it, "it");
        // The Closed singleton is matched by equality, while any Success instance matches by type,
        // so both end states pass and every other state is filtered out.
        result = Intrinsics.areEqual(it, OrdersSessionState.Closed.INSTANCE) || it instanceof OrdersSessionState.Success;
        break;
      }
      // Serves kind 0 and any other kind without a case here. A null input throws from the Kotlin
      // null check.
      default: {
        PromoCodeState it = (PromoCodeState) input;
        Intrinsics.checkNotNullParameter(it, "it");
        result = it instanceof PromoCodeState.Error || it instanceof PromoCodeState.Cancelled;
      }
    }
    return result;
  }

  @Override
  public final Object call(Object input) {
    // Stays null only when case 1 receives a null entity.
    Object result = null;
    switch (kind) {
      // Parses the entity's contents with a Gson model factory under the "campaign" key. A null
      // entity yields null instead of throwing.
      case 1: {
        CampaignDetailsEntity it = (CampaignDetailsEntity) input;
        if (it != null) {
          result = (CampaignRepresentationSpendBasedStatusV1) new GsonModelFactory<>("campaign",
                  CampaignRepresentationSpendBasedStatusV1.class, true).from(it.contents);
        }
        break;
      }
      case 2: {
        Address it = (Address) input;
        // Cases 2 and 3 map presence to a Boolean: null gives false and never throws.
        result = it != null;
        break;
      }
      case 3: {
        User it = (User) input;
        result = it != null;
        break;
      }
      case 4: {
        AppConstants it = (AppConstants) input;
        // Rejects a null AppConstants with a NullPointerException instead of wrapping null in a
        // success result.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        result = new AppConstantsResult.ConstantsSuccess(it);
        break;
      }
      case 6: {
        // The throwable is ignored, so every failure maps to the same card error resource. Case 7
        // differs only in which string it uses.
        Throwable it = (Throwable) input;
        result =
                new CreditCardsUseCase.CreditCardResult.CardError(R.string.levelup_order_ahead_review_order_promote_card_error);
        break;
      }
      case 7: {
        Throwable it = (Throwable) input;
        result = new CreditCardsUseCase.CreditCardResult.CardError(R.string.levelup_refresh_cards_error);
        break;
      }
      case 8: {
        Throwable it = (Throwable) input;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // String.valueOf turns a null message into the text "null", so the error state always
        // carries a non-null message along with the original throwable.
        result = new CampaignLoyaltyState.Error(String.valueOf(it.getMessage()), it);
        break;
      }
      case 9: {
        CampaignRepresentationSpendBasedStatusV1 it = (CampaignRepresentationSpendBasedStatusV1) input;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        result = new CampaignStatusState.SuccessSpendBased(it);
        break;
      }
      case 10: {
        ApiResponse it = (ApiResponse) input;
        // A null body comes through as a null User, but a null response throws.
        result = (User) it.body;
        break;
      }
      case 13: {
        AppConstantsResult.ConstantsSuccess it = (AppConstantsResult.ConstantsSuccess) input;
        String registrationKey = AbstractLoginFragment.registrationArgKey;
        // Reads the name from the AppConstants held by a success result.
        result = it.appConstants.getName();
        break;
      }
      case 17: {
        IxleTraCartItem it = (IxleTraCartItem) input;
        String recipientName = it.getRecipientName();
        // A missing recipient name becomes an empty string, so downstream code always gets a
        // non-null String.
        result = recipientName == null ? "" : recipientName;
        break;
      }
      case 18: {
        MenuItem it = (MenuItem) input;
        result = it.getTimescopes();
        break;
      }
      // Serves kind 19 and any other kind without a case above. The input must be a
      // UserStateProvider success, and the mapper returns that user's phone.
      default: {
        UserStateProvider.Result.Success it =
                (UserStateProvider.Result.Success) input;
        result = it.user.getPhone();
      }
    }
    return result;
  }

  /**
   * Sets the given id as the Firebase Analytics user id.
   */
  public final void call_1(Object arg) {
    Long userId = (Long) arg;
    String navigationModeKey = NavigationBaseActivity.NAVIGATION_MODE_KEY;
    // This runs outside the try block, so a null id throws here instead of reaching the crash
    // reporter.
    String userIdText = userId.toString();
    Analytics analytics = Analytics.instance;
    // The id is set only when both analytics references are non-null. Any throwable raised inside
    // is recorded by CrashReporter and not rethrown.
    try {
      if (Analytics.analytics != null) {
        FirebaseAnalytics firebaseAnalytics = AnalyticsTracker.firebaseAnalytics;
        if (firebaseAnalytics != null) {
          firebaseAnalytics.setUserId(userIdText);
        }
      }
    } catch (Throwable throwable) {
      CrashReporter.recordException(throwable);
    }
  }

  public ActionRouter(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object call(Object arg1, Object arg2) {
    FormState form = (FormState) arg1;
    OptionFormBase it = (OptionFormBase) arg2;
    Intrinsics.checkNotNullExpressionValue(form, "form");
    return it.transform(form);
  }
}
