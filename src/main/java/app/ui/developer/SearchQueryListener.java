package app.ui.developer;

import androidx.appcompat.widget.SearchView;

import com.meldelia.levelup.ui.screen.developer.configuration.view.ConfigurationEditorFragment;

import app.ordering.KeyboardUtils;

import configuration.editor.ConfigurationEditorAction;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final ConfigurationEditorFragment fragment;
    public final SearchView searchView;

    public SearchQueryListener(ConfigurationEditorFragment configurationEditorFragment, SearchView searchView) {
        this.fragment = configurationEditorFragment;
        this.searchView = searchView;
    }

    /**
     * Runs on every text change. The search action is dispatched before the fragment's stored
     * query is updated. The keyboard is hidden only when StringsKt.isBlank accepts the new text.
     */
    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String str) {
        Intrinsics.checkNotNullParameter(str, "newText");
        this.fragment.getPresenter().dispatch(new ConfigurationEditorAction.SearchAction(str));
        this.fragment.query = str;
        if (StringsKt.isBlank(str)) {
            KeyboardUtils.hideKeyboard(this.searchView);
        }
        return false;
    }

    /**
     * Submitting only hides the keyboard. No search action is sent here, because each text change
     * has already dispatched one.
     */
    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        Intrinsics.checkNotNullParameter(str, "query");
        KeyboardUtils.hideKeyboard(this.searchView);
        return true;
    }
}
