/*
 * Builds the wallet screen's header and row items as a stateless singleton. The static block
 * creates two shared headers once from string resources. The methods return new rows for adding or
 * updating a payment method and for a saved card. Both card rows handle expiry the same way: they
 * check whether the card is expired or expiring this month, trim the month, and pick the label
 * through expirationDateResId, so the two rows differ only in their main text and tag.
 */
package wallet;

import text.TextStyle;

import app.order.CardExpiryKt;

import kotlin.collections.ArraysKt;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;

import ui.feed.TableHeaderItem1;
import ui.feed.TableRowItem1;

import app.image.FlexImage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import text.TextResource;

public final class WalletItems {
  public static final WalletItems INSTANCE;
  
  public static final TableHeaderItem1 paymentMethodTitle;
  
  public static final TableHeaderItem1 preloadedFundsTitle;
  
  /**
   * Sets the row text to the add-payment-method string with an empty argument list; paramObject
   * goes through unchanged as the row's first argument.
   */
  public final TableRowItem1 addPaymentMethodItem(Object paramObject) {
    List<Object> list = ArraysKt.asList(new Object[0]);
    TextStyle emptyArgs = TextStyle.DEFAULT;
    int i = R.string.levelup_wallet_action_add_payment_method;
    TextResource textResource = new TextResource(null, null, Integer.valueOf(i), list, emptyArgs, 3);
    return new TableRowItem1(paramObject, null, null, null, false, false, false, false, false, false, textResource, null, 12286);
  }
  
  /**
   * Uses the card's description string as the main text, unformatted; the expiry label receives
   * the trimmed month and the year as format arguments.
   */
  public final TableRowItem1 cardDescriptionItem(CreditCard paramCreditCard, Object paramObject) {
    boolean bool1 = CardExpiryKt.isExpired(paramCreditCard);
    boolean bool2 = CardExpiryKt.isExpiringThisMonth(paramCreditCard);
    WalletItems walletItems = INSTANCE;
    String str1 = walletItems.formatExpirationMonth(paramCreditCard.getExpirationMonth());
    TextResource textResource1 = new TextResource(null, null, Integer.valueOf(walletItems.expirationDateResId(bool1, bool2)), ArraysKt.asList(new Object[] { str1, paramCreditCard.getExpirationYear() }), TextStyle.DEFAULT, 3);
    boolean bool3 = paramCreditCard.isPromoted();
    String str2 = paramCreditCard.getDescription();
    TextResource textResource2 = new TextResource(null, str2, null, null, null, 29);
    FlexImage flexImage = new FlexImage(null, Integer.valueOf(R.drawable.levelup_control_checkmark), null, null, 13);
    // Passes the literal tag description, the two expiry flags, the promoted flag and a checkmark
    // image; cardNicknameItem builds the same shape with the tag nickname.
    return new TableRowItem1(paramObject, null, "description", textResource1, bool2, bool1, false, true, bool3, false, textResource2, flexImage, 2318);
  }
  
  public final TableRowItem1 cardNicknameItem(CreditCard paramCreditCard, Object paramObject) {
    boolean bool1 = CardExpiryKt.isExpired(paramCreditCard);
    boolean bool2 = CardExpiryKt.isExpiringThisMonth(paramCreditCard);
    WalletItems walletItems = INSTANCE;
    String str1 = walletItems.formatExpirationMonth(paramCreditCard.getExpirationMonth());
    TextResource textResource1 = TextResource.Companion.fromResource(walletItems.expirationDateResId(bool1, bool2), new Object[] { str1, paramCreditCard.getExpirationYear() });
    boolean bool3 = paramCreditCard.isPromoted();
    int i = R.string.levelup_wallet_card_nickname;
    String str2 = paramCreditCard.getNickname();
    // Throws when the card has no nickname, so this row works only for cards that have one.
    Intrinsics.checkNotNull(str2);
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = str2;
    String str3 = paramCreditCard.getLast4();
    arrayOfObject[1] = str3;
    // Fills the nickname string with two arguments, the nickname followed by the last four digits.
    TextResource textResource2 = TextResource.Companion.fromResource(i, arrayOfObject);
    FlexImage flexImage = new FlexImage(null, Integer.valueOf(R.drawable.levelup_control_checkmark), null, null, 13);
    return new TableRowItem1(paramObject, null, "nickname", textResource1, bool2, bool1, false, true, bool3, false, textResource2, flexImage, 2318);
  }
  
  public final TableRowItem1 updatePaymentMethodItem(Object paramObject) {
    List<Object> list = ArraysKt.asList(new Object[0]);
    TextStyle emptyArgs = TextStyle.DEFAULT;
    int i = R.string.levelup_wallet_action_update_payment_method;
    TextResource textResource = new TextResource(null, null, Integer.valueOf(i), list, emptyArgs, 3);
    return new TableRowItem1(paramObject, null, null, null, false, false, false, false, false, false, textResource, null, 12286);
  }
  
  /** Keeps the last two characters of the month, or returns an empty string. */
  public final String formatExpirationMonth(String paramString) {
    // For example, 12 stays 12 and 7 stays 7, because takeLast returns the whole string when it is
    // shorter than two characters; null gives the empty string.
    if (paramString != null) {
      String str1 = StringsKt.takeLast(paramString, 2);
      if (str1 != null) {
        String str2 = str1;
        return str2;
      } 
    } 
    String str = "";
    return str;
  }
  
  /**
   * Expired takes precedence over expiring: (true, true) and (true, false) give the expired label,
   * (false, true) gives expiring-soon, and (false, false) gives the plain date label.
   */
  public final int expirationDateResId(boolean paramBoolean1, boolean paramBoolean2) {
    return paramBoolean1 ? R.string.levelup_wallet_expiration_date_expired : (paramBoolean2 ? R.string.levelup_wallet_expiration_date_expiring_soon : R.string.levelup_wallet_expiration_date);
  }
  
  static {
    // INSTANCE is set before the headers; both headers use string resources with no format
    // arguments, and every caller shares them.
    INSTANCE = new WalletItems();
    TableHeaderItem1 tableHeaderItem1 = new TableHeaderItem1(TextResource.Companion.fromResource(R.string.levelup_wallet_title_payment_method, new Object[0]), null, null, null, null, false, 62);
    paymentMethodTitle = tableHeaderItem1;
    TableHeaderItem1 tableHeaderItem2 = new TableHeaderItem1(TextResource.Companion.fromResource(R.string.levelup_wallet_title_preloaded_funds, new Object[0]), null, null, null, null, false, 62);
    preloadedFundsTitle = tableHeaderItem2;
  }
}
