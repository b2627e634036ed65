/*
 * Turns a DomainState into a WalletViewState for the wallet screen. Loading and failure map to
 * fixed states. Loaded content takes one of two paths, chosen by optionalRegistration. One path
 * gives a minimal layout with either an optional-step message or the preload balance. The other
 * gives the full item list from buildItems, plus a pair of card digits when a card is selected.
 * Row content comes from WalletItems, CardItemBuilder and PreloadItemBuilder; the mapper decides
 * only which rows appear and in what order.
 */
package wallet;

import text.TextStyle;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.PaymentOptionsSummary;

import ui.feed.ListItem;
import ui.feed.TableRowItem1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import mapping.ViewStateMapper;

import app.wallet.preload.WalletPreloadFeature;

import text.TextResource;

import kotlin.Pair;

import app.wallet2.AddFundsWalletEffect;

import walletitems.CardItemBuilder;
import walletitems.PreloadItemBuilder;

import giftcard.reload.DomainState;

import wallet2.WalletViewState;

public final class WalletViewStateMapper implements ViewStateMapper {
  /**
   * Only its enabled flag is read, and it decides whether buildItems appends preload rows.
   */
  public final WalletPreloadFeature configuration;
  
  public final boolean optionalRegistration;
  
  public WalletViewStateMapper(WalletPreloadFeature paramWalletPreloadFeature, boolean paramBoolean) {
    this.configuration = paramWalletPreloadFeature;
    this.optionalRegistration = paramBoolean;
  }
  
  @Override
  public final Object mapToViewState(Object paramObject) {
    // The argument must be a DomainState; any other type fails this cast.
    DomainState paramDomainState = (DomainState)paramObject;
    // Loading is matched by equality with its singleton, while Failure and Content are matched by
    // type; any other subtype reaches the throw at the end.
    if (Intrinsics.areEqual(paramDomainState, DomainState.Loading.INSTANCE)) {
      return new WalletViewState(null, false, null, true, null, null, false, 119);
    } 
    if (paramDomainState instanceof DomainState.Failure) {
      return new WalletViewState(null, true, null, false, null, null, false, 125);
    } 
    if (paramDomainState instanceof DomainState.Content) {
      DomainState.Content loaded = (DomainState.Content)paramDomainState;
      if (this.optionalRegistration) {
        // With no cards, the state holds a single add-payment row and a message. The message is
        // the copies entry optional_wallet_registration_copy when the map exists and holds that
        // entry; otherwise it is the optional-step string resource.
        if (loaded.cards.isEmpty()) {
          AddFundsWalletEffect.HideAddFunds hideAddFunds = AddFundsWalletEffect.HideAddFunds.instance;
          List<TableRowItem1> list = kotlin.collections.CollectionsKt.listOf(WalletItems.INSTANCE.addPaymentMethodItem(hideAddFunds));
          Map<String, String> map = loaded.copies;
          TextResource textResource;
          if (map != null) {
            String str4 = map.get("optional_wallet_registration_copy");
            if (str4 != null) {
              textResource = new TextResource(null, str4, null, null, null, 29);
            } else {
              Object[] arrayOfObject = new Object[0];
              TextStyle emptyArgs = TextStyle.DEFAULT;
              textResource = new TextResource(null, null, Integer.valueOf(R.string.levelup_wallet_optional_step), ArraysKt.asList(arrayOfObject), emptyArgs, 3);
            } 
          } else {
            Object[] arrayOfObject = new Object[0];
            TextStyle emptyArgs = TextStyle.DEFAULT;
            textResource = new TextResource(null, null, Integer.valueOf(R.string.levelup_wallet_optional_step), ArraysKt.asList(arrayOfObject), emptyArgs, 3);
          } 
          return new WalletViewState(null, false, list, false, textResource, null, false, 107);
        } 
        // With cards, the list holds only card rows built with the flag, with no header or action
        // row. The balance falls back to zero when the summary or its balance is missing.
        List<ListItem> cardItems = new CardItemBuilder(loaded.cards, this.optionalRegistration).build();
        PaymentOptionsSummary paymentOptionsSummary = loaded.paymentOptionsSummary;
        MonetaryValue monetaryValue = null;
        if (paymentOptionsSummary != null)
          monetaryValue = paymentOptionsSummary.getPreloadBalanceAmount(); 
        if (monetaryValue == null)
          monetaryValue = new MonetaryValue(0L); 
        return new WalletViewState(null, false, cardItems, false, null, monetaryValue, true, 27);
      } 
      CreditCard creditCard = loaded.selectedCard;
      if (creditCard != null) {
        String last4 = creditCard.getLast4();
        List<CreditCard> cards = loaded.cards;
        // Pairs the selected card's last four digits with those of the first listed card, or with
        // the empty string when the list is empty.
        String otherLast4 = !cards.isEmpty() ? CollectionsKt.first(cards).getLast4() : "";
        Pair<String, String> pair = new Pair<>(last4, otherLast4);
        List<ListItem> list = buildItems(loaded);
        return new WalletViewState(pair, false, list, false, null, null, false, 122);
      } 
      List<ListItem> list1 = buildItems(loaded);
      return new WalletViewState(null, false, list1, false, null, null, false, 123);
    } 
    throw new NoWhenBranchMatchedException();
  }
  
  /**
   * Appends the header, the card rows and one action row, then the preload rows if enabled. The
   * action row is add when addMode is null or true, or when there are no cards, and update
   * otherwise. For example, addMode false with two cards gives update, while addMode false with no
   * cards gives add.
   */
  public final List<ListItem> buildItems(DomainState.Content paramLoaded) {
    ArrayList arrayList = new ArrayList();
    WalletItems walletItems = WalletItems.INSTANCE;
    arrayList.add(WalletItems.paymentMethodTitle);
    CardItemBuilder cardItemBuilder = new CardItemBuilder(paramLoaded.cards);
    arrayList.addAll(cardItemBuilder.build());
    Boolean bool = paramLoaded.addMode;
    boolean bool1 = (bool == null) ? true : bool.booleanValue();
    boolean empty = paramLoaded.cards.isEmpty();
    AddFundsWalletEffect.HideAddFunds hideAddFunds = AddFundsWalletEffect.HideAddFunds.instance;
    List<TableRowItem1> list;
    if (bool1) {
      list = kotlin.collections.CollectionsKt.listOf(walletItems.addPaymentMethodItem(hideAddFunds));
    } else if (empty) {
      list = kotlin.collections.CollectionsKt.listOf(walletItems.addPaymentMethodItem(hideAddFunds));
    } else {
      list = kotlin.collections.CollectionsKt.listOf(walletItems.updatePaymentMethodItem(hideAddFunds));
    } 
    arrayList.addAll(list);
    if (this.configuration.enabled) {
      PreloadItemBuilder preloadItemBuilder = new PreloadItemBuilder(paramLoaded.paymentOptionsSummary, paramLoaded.preloadInfo);
      arrayList.addAll(preloadItemBuilder.build());
    } 
    return arrayList;
  }
}
