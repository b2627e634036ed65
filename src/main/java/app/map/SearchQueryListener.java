/*
 * Handles the map screen's search view: non-blank text runs a search on each change, and
 * submitting only hides the keyboard.
 */
package app.map;

import androidx.appcompat.widget.SearchView;
import com.meldelia.levelup.ui.databinding.LevelupActivityMap2Binding;
import kotlin.jvm.internal.Intrinsics;
import app.ordering.KeyboardUtils;
import checkout.locations.MapEvent;
import kotlin.text.StringsKt;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MapScreen screen;

    @Override
    public final boolean onQueryTextChange(String str) {
        Intrinsics.checkNotNullParameter(str, "newText");
        // Blank text, such as a cleared field, dispatches nothing and leaves the searching flag
        // and fit state as they were.
        if (!StringsKt.isBlank(str)) {
            MapRenderer mapRenderer = this.screen.mapRenderer;
            if (mapRenderer != null) {
                // Re-arms fitting so the results of the new query are framed.
                mapRenderer.clear();
            }
            this.screen.searching = true;
            this.screen.dispatch(new MapEvent.SearchQuerySubmitted(str));
        }
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        Intrinsics.checkNotNullParameter(str, "query");
        KeyboardUtils.hideKeyboard(((LevelupActivityMap2Binding) this.screen.binding).bottomSheet);
        // Returning true marks the submit as handled, so SearchView does not run its default
        // search action.
        return true;
    }

    public SearchQueryListener(MapScreen mapScreen) {
        this.screen = mapScreen;
    }
}
