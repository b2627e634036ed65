/*
 * Shows a MapErrorItem as an error row: it picks a message from the error type, binds it to the
 * text view, and wires the retry button. The button sends a SearchAction, chosen from the same
 * error type, through onItemAction. Both mappings throw NoWhenBranchMatchedException for any
 * MapErrorType subclass they do not list.
 */
package app.ui.map;

import android.view.ViewGroup;
import android.widget.TextView;


import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupItemMapLocationsErrorBinding;

import app.labels.EnumLabels;

import text.TextStyle;

import kotlin.collections.ArraysKt;

import kotlin.NoWhenBranchMatchedException;

import ui.feed.ActionListener;

import ui.feed.BaseViewHolder;

import app.navigation16.SearchAction;

import ui.feed.ListItem;

import text.TextBinder;

import text.TextResource;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class MapErrorViewHolder extends BaseViewHolder {
    public MapErrorViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(EnumLabels.createInflater(viewGroup, "parent", actionListener, "actionListener", "from(view.context)"), viewGroup, Reflection.getOrCreateKotlinClass(LevelupItemMapLocationsErrorBinding.class)), actionListener);
    }

    @Override // ui.feed.BaseViewHolder
    public final void bind(ListItem listItem) {
        MapErrorItem mapErrorItem = (MapErrorItem) listItem;
        TextResource textResource;
        MapErrorItem.MapErrorType errorType = mapErrorItem.errorType;
        // The singleton types do not override equals, so these checks succeed only for the shared
        // INSTANCE objects.
        if (Intrinsics.areEqual(errorType, MapErrorItem.MapErrorType.NearbyLoadingError.INSTANCE)) {
            Object[] objArr = new Object[0];
            textResource = new TextResource(null, null, Integer.valueOf(R.string.levelup_map_loading_nearby_error_message), ArraysKt.asList(objArr), TextStyle.DEFAULT, 3);
        } else if (Intrinsics.areEqual(errorType, MapErrorItem.MapErrorType.LocationServicesError.INSTANCE)) {
            // This is the only message that takes a format argument: the app name, passed as a
            // nested TextResource.
            textResource = TextResource.Companion.fromResource(R.string.levelup_map_location_services_error_message,
                    new Object[]{TextResource.Companion.fromResource(R.string.app_name, new Object[0])});
        } else if (Intrinsics.areEqual(errorType, MapErrorItem.MapErrorType.NoSearchResults.INSTANCE)) {
            Object[] objArr2 = new Object[0];
            textResource = new TextResource(null, null, Integer.valueOf(R.string.levelup_map_search_no_results_message), ArraysKt.asList(objArr2), TextStyle.DEFAULT, 3);
        } else if (errorType instanceof MapErrorItem.MapErrorType.SearchError) {
            Object[] objArr3 = new Object[0];
            textResource = new TextResource(null, null, Integer.valueOf(R.string.levelup_map_search_error_message), ArraysKt.asList(objArr3), TextStyle.DEFAULT, 3);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        LevelupItemMapLocationsErrorBinding levelupItemMapLocationsErrorBinding = (LevelupItemMapLocationsErrorBinding) this.binding;
        TextView textView = levelupItemMapLocationsErrorBinding.errorMessage;
        Intrinsics.checkNotNullExpressionValue(textView, "errorMessage");
        TextBinder.bind(textView, textResource);
        // A new listener is set on every bind and captures the item being bound, so a recycled row
        // retries for its latest item.
        levelupItemMapLocationsErrorBinding.retryButton.setOnClickListener(v -> retry(mapErrorItem));
    }

    private void retry(MapErrorItem mapErrorItem) {
        MapErrorItem.MapErrorType mapErrorType = mapErrorItem.errorType;
        SearchAction searchAction;
        // Nearby-loading and no-results errors close the search, a location-services error clears
        // the query, and a search error reruns the search with its stored query, which may be
        // null.
        if (Intrinsics.areEqual(mapErrorType, MapErrorItem.MapErrorType.NearbyLoadingError.INSTANCE)
                || Intrinsics.areEqual(mapErrorType, MapErrorItem.MapErrorType.NoSearchResults.INSTANCE)) {
            searchAction = SearchAction.CloseSearch.INSTANCE;
        } else if (Intrinsics.areEqual(mapErrorType, MapErrorItem.MapErrorType.LocationServicesError.INSTANCE)) {
            searchAction = SearchAction.ClearQuery.INSTANCE;
        } else if (mapErrorType instanceof MapErrorItem.MapErrorType.SearchError) {
            searchAction = new SearchAction.RefreshSearch(((MapErrorItem.MapErrorType.SearchError) mapErrorType).query);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        onItemAction(mapErrorItem, searchAction);
    }
}
