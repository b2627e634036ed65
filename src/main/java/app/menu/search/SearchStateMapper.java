/*
 * Converts a menu search state into the view state the search screen renders, with one branch for
 * each of four state kinds. Idle shows a ready-to-search title and subtitle. Loading sets only the
 * loading flag. Success builds one row per found item and uses no-results texts when the list is
 * empty. Error builds an embedded message with a retry action. The only shared state is the menu
 * settings given at construction, which are read for every row to decide whether prices are shown.
 */
package app.menu.search;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.api.ApiException;

import text.TextStyle;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import menusearch.MenuSearchItem;
import menusearch.MenuSearchState;

import app.message.EmbeddedMessageViewState;

import app.menusearch.MenuSearchItemViewState;

import searchview.MenuSearchAction;
import app.menu7.MenuSearchViewState;

import menu2.MenuSettings;

import text.TextBinder;
import text.TextResource;

/**
 * Maps [MenuSearchState] to the corresponding [MenuSearchViewState].
 */
public final class SearchStateMapper implements ViewStateMapper {

  /**
   * The menu configuration.
   */
  public final MenuSettings configuration;

  @Override
  public final Object mapToViewState(final Object o) {
    // The cast runs before the null check, so an input of another type fails with
    // ClassCastException, while a null input gets past the cast and is rejected by the parameter
    // check.
    MenuSearchState domainState = (MenuSearchState) o;
    Intrinsics.checkParameterIsNotNull(domainState, "domainState");

    if (domainState instanceof MenuSearchState.Idle) {
      TextResource searchMessage = TextResource.Companion.fromResource(R.string.levelup_menu_search_ready_to_search_subtitle, new Object[0]);
      TextResource searchTitle = TextResource.Companion.fromResource(R.string.levelup_menu_search_ready_to_search_title, new Object[0]);

      // Idle carries no items, no error and no query, and is neither loading nor marked as having
      // results; only the ready-to-search texts are set.
      return new MenuSearchViewState(null, null, null, false, false, searchMessage, searchTitle, 31);
    }
    if (domainState instanceof MenuSearchState.Loading) {
      return new MenuSearchViewState(null, null, null, true, false, null, null, 119);
    }
    if (domainState instanceof MenuSearchState.Success) {
      MenuSearchState.Success success = (MenuSearchState.Success) domainState;
      // This one flag drives three choices below: whether rows are built, whether the title and
      // message are blank, and the results flag passed to the view state.
      boolean hasResults = !success.menuSearchItems.isEmpty();
      ArrayList menuSearchItems;
      if (hasResults) {
        Iterable<MenuSearchItem> searchItems = success.menuSearchItems;
        // The list is pre-sized to the item count, falling back to 10 only if the iterable is not
        // a Collection.
        menuSearchItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(searchItems, 10));

        for (MenuSearchItem searchItem : searchItems) {
          // The price flag comes from the shared settings, so every row gets the same value; the
          // name is wrapped as plain text and the price is formatted as money from the item's
          // price-with-defaults amount.
          boolean pricesEnabled = configuration.menuSearchPricesEnabled;
          menuSearchItems.add(new MenuSearchItemViewState(pricesEnabled, searchItem.isAvailable,
              searchItem.menuItem.getId(), TextBinder.fromText(searchItem.menuItem.getName()),
              TextResource.Companion.fromMonetaryValue(searchItem.menuItem.getPriceWithDefaultsAmount())));
        }
      } else {
        // With no results the screen still gets a non-null, empty list rather than null.
        menuSearchItems = new ArrayList<>(EmptyList.INSTANCE);
      }

      TextResource searchTitle;
      if (hasResults) {
        // With results both texts are blank so only the rows show; for example, two found items
        // give two rows, an empty title and message, and a results flag of true.
        searchTitle = TextBinder.EMPTY;
      } else {
        Integer noResultsTitle = R.string.levelup_menu_search_no_results_title;
        Object[] titleArgs = new Object[0];
        searchTitle = new TextResource(null, null, noResultsTitle, ArraysKt.asList(titleArgs), TextStyle.DEFAULT, 3);
      }

      TextResource searchMessage;
      if (hasResults) {
        searchMessage = TextBinder.EMPTY;
      } else {
        Integer noResultsSubtitle = R.string.levelup_menu_search_no_results_subtitle;
        Object[] subtitleArgs = new Object[0];
        searchMessage = new TextResource(null, null, noResultsSubtitle, ArraysKt.asList(subtitleArgs), TextStyle.DEFAULT, 3);
      }

      // The query from the domain state is echoed into the view state; other branches pass null
      // here.
      String query = success.query;

      return new MenuSearchViewState(menuSearchItems, null, query, false, hasResults, searchMessage, searchTitle, 10);
    }
    if (!(domainState instanceof MenuSearchState.Error)) {
      throw new NoWhenBranchMatchedException();
    } else {
      MenuSearchState.Error errorState = (MenuSearchState.Error) domainState;
      // The error is extracted from the wrapped exception; if none is found, the message stays
      // null and the generic text is used below.
      com.meldelia.levelup.core.model.Error error = ApiException.ErrorExtractor.extractError(errorState.exception);
      String message;
      if (error != null) {
        message = error.getMessage();
      } else {
        message = null;
      }

      TextResource errorText;
      // A null or empty message selects the generic error string; otherwise the message is the
      // single argument of the format string, so a message of "Item not found" is passed as the
      // only format argument.
      if (message == null || message.length() == 0) {
        Integer genericError = R.string.levelup_menu_item_error_generic;
        Object[] genericArgs = new Object[0];
        errorText = new TextResource(null, null, genericError, ArraysKt.asList(genericArgs), TextStyle.DEFAULT, 3);
      } else {
        Integer errorWithMessage = R.string.levelup_menu_item_error_with_message_format;
        Object[] formatArgs = new Object[1];
        String errorMessage = null;
        if (error != null) {
          errorMessage = error.getMessage();
        }
        // This branch is reached only when the message was non-empty, which means the error was
        // non-null, so re-reading it cannot yield null and the check only asserts that.
        Intrinsics.checkNotNull(errorMessage);
        formatArgs[0] = errorMessage;
        errorText = new TextResource(null, null, errorWithMessage, ArraysKt.asList(formatArgs), TextStyle.DEFAULT, 3);
      }

      MenuSearchAction.Retry retryAction = MenuSearchAction.Retry.INSTANCE;
      Integer retryLabelText = R.string.levelup_generic_retry;
      Object[] retryArgs = new Object[0];
      TextResource retryLabel = new TextResource(null, null, retryLabelText, ArraysKt.asList(retryArgs), TextStyle.DEFAULT, 3);

      // The error message pairs the Retry action with a retry label and the chosen error text,
      // with both boolean flags set to true.
      EmbeddedMessageViewState errorMessage = new EmbeddedMessageViewState(retryAction, retryLabel, errorText, true, true, 32);
      // An error view carries only the embedded message: no items, no query, not loading and no
      // results.
      return new MenuSearchViewState(null, errorMessage, null, false, false, null, null, 125);
    }
  }

  /**
   * Null settings are rejected here, so the price flag read during mapping always has settings to
   * read from.
   */
  public SearchStateMapper(final MenuSettings configuration) {
    super();
    Intrinsics.checkParameterIsNotNull(configuration, "configuration");
    this.configuration = configuration;
  }
}
