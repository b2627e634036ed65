/*
 * Connects the search box to the menu search model. Every text change is trimmed and pushed into
 * the view model's domain state as a Search. Submitting only hides the keyboard, because the text
 * itself was already sent on each change.
 */
package app.menusearch;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.meldelia.levelup.ui.screen.menusearch.view.MenuSearchActivity;

import app.ordering.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

import app.menu7.MenuSearchState;
import app.menu7.MenuSearchViewModel;

import kotlin.text.StringsKt;

public final class MenuSearchQueryListener implements SearchView.OnQueryTextListener {
    public final MenuSearchActivity activity;

    public MenuSearchQueryListener(MenuSearchActivity menuSearchActivity) {
        this.activity = menuSearchActivity;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        MenuSearchViewModel value = this.activity.getViewModelLazy();
        // Trimming means "  fries " and "fries" both send Search("fries").
        value.domainState.onNext(new MenuSearchState.Search(StringsKt.trim(newText).toString()));
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        MenuSearchActivity menuSearchActivity = this.activity;
        MenuItem menuItem = menuSearchActivity.searchItem;
        // If the activity has not set searchItem yet, submitting throws instead of hiding the
        // keyboard.
        if (menuItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchItem");
            throw null;
        }
        KeyboardUtils.hideKeyboard(menuItem.getActionView());
        return true;
    }
}
