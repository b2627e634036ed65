/*
 * Converts each order-history domain state into the view state for the orders screen. A failure
 * becomes an embedded error message with a retry prompt. Order lists become rows built by
 * OrderHistoryMapper, followed by a loading row while more is being fetched or an error row after
 * a failed page load. The feature flags supply only the multi-merchant setting passed to that
 * mapper.
 */
package app.orders;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.OrdersList;
import com.meldelia.levelup.core.net.api.ApiException;

import app.config.HomeFeatureFlags;
import app.message.EmbeddedMessageViewState;
import app.orders2.OrderHistoryMapper;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import ordersview.OrdersViewState;

import kotlin.jvm.internal.Intrinsics;

import text.TextResource;

import transactionhistory.HistoryDomainState;

import transactionhistory2.ErrorItem;
import transactionhistory2.LoadingItem;

import ui.feed.ListItem;

import text.TextStyle;

public final class OrdersViewStateMapper implements ViewStateMapper<HistoryDomainState, OrdersViewState> {
   public final HomeFeatureFlags config;

   public OrdersViewStateMapper(HomeFeatureFlags homeFeatureFlags) {
      Intrinsics.checkNotNullParameter(homeFeatureFlags, "config");

      this.config = homeFeatureFlags;
   }

   @Override
   public OrdersViewState mapToViewState(HistoryDomainState domainState) {
      Intrinsics.checkNotNullParameter(domainState, "domainState");
      // Across the branches, the first view-state flag is true exactly when items are passed, the
      // second only for Loading states, and the third only for an empty Loaded list.
      if (domainState instanceof HistoryDomainState.Failure) {
         Throwable th = ((HistoryDomainState.Failure) domainState).throwable;

         com.meldelia.levelup.core.model.Error error = ApiException.ErrorExtractor.extractError(th);
         String message;
         TextResource errorText;
         // The server's message is shown as literal text when the throwable yields an error that
         // has a message; otherwise the generic error string resource is used.
         if (error != null && (message = error.getMessage()) != null) {
            errorText = new TextResource(null, message, null, null, null, 29);
         } else {
            errorText = new TextResource(null, null, Integer.valueOf(R.string.levelup_generic_error), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
         }
         TextResource retryText = new TextResource(null, null, Integer.valueOf(R.string.levelup_generic_retry), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
         return new OrdersViewState(false, false, false, new EmbeddedMessageViewState(null, retryText, errorText, true, true, 33), null, null, 116);
      } else if (domainState instanceof HistoryDomainState.Loading) {
         OrdersList ordersList = ((HistoryDomainState.Loading) domainState).orders;
         // An empty list while loading keeps its next-page link but shows no rows.
         if (ordersList.isEmpty()) {
            return new OrdersViewState(false, true, false, null, null, ordersList.getNextPageLink(), 60);
         }
         HomeFeatureFlags homeFeatureFlags = this.config;

         // LoadingItem is appended after the mapped orders, so the list ends with a progress row.
         List items = CollectionsKt.plus(new OrderHistoryMapper(ordersList, homeFeatureFlags.multiMerchant).items(), LoadingItem.INSTANCE);
         return new OrdersViewState(true, true, false, null, items, ordersList.getNextPageLink(), 28);
      } else if (domainState instanceof HistoryDomainState.LoadMoreError) {
         OrdersList ordersList2 = ((HistoryDomainState.LoadMoreError) domainState).orders;
         HomeFeatureFlags homeFeatureFlags2 = this.config;

         // After a failed page load, the orders already fetched stay visible, followed by an
         // ErrorItem row.
         List items2 = CollectionsKt.plus(new OrderHistoryMapper(ordersList2, homeFeatureFlags2.multiMerchant).items(), ErrorItem.INSTANCE);
         return new OrdersViewState(true, false, false, null, items2, ordersList2.getNextPageLink(), 28);
      } else if (domainState instanceof HistoryDomainState.Loaded) {
         OrdersList ordersList3 = ((HistoryDomainState.Loaded) domainState).orders;
         if (ordersList3.isEmpty()) {
            // An empty final list drops the next-page link, unlike the empty Loading case.
            return new OrdersViewState(false, false, true, null, null, null, 120);
         }
         HomeFeatureFlags homeFeatureFlags3 = this.config;

         List<ListItem> items = new OrderHistoryMapper(ordersList3, homeFeatureFlags3.multiMerchant).items();

         return new OrdersViewState(true, false, false, null, items, ordersList3.getNextPageLink(), 28);
      } else {
         // Reached only by a HistoryDomainState subtype not handled above.
         throw new NoWhenBranchMatchedException();
      }
   }
}
