/*
 * Renders the location details panel of the map screen from a MapViewState2 into the inflated
 * binding, and turns taps into events or routed button actions. render fills the name, address
 * lines, distance, hours, three configurable action buttons and the favorite checkbox; buttonFor
 * resolves each button slot from the stored button order. FavoriteClickListener, re-attached on
 * every render, sends favorite toggles back through this holder's dispatch. The only mutable state
 * is wasCheckboxInitialized, which lets the checkbox take its checked state from the view state on
 * the first render only.
 */
package mapdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;


import app.map.MapDetailsViewState;
import app.map.MapViewState2;
import app.map5.MapSettings;
import app.mapdetails2.MapDetailsButton;
import app.mapdetails2.MapDetailsButtonProvider;
import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.databinding.LevelupFragmentMapDetailsBinding;
import com.meldelia.levelup.ui.screen.map2.action.MapDetailsButtonActionRouter;

import config.ArrayKey;
import config.ConfigurationStorage;

import kotlin.Pair;

import java.util.Objects;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

/**
 * The same views are rendered again for each new state, so render sets both the shown and the
 * hidden case of each view rather than relying on fresh views.
 */
public final class MapDetailsViewHolder extends BaseViewHolder<MapViewState2, checkout.locations.MapEvent, LevelupFragmentMapDetailsBinding> {
  public final MapDetailsButtonActionRouter buttonClickRouter;
  public final MapDetailsButtonProvider buttonProvider;
  public final MapSettings configuration;
  /**
   * False until the first render copies isFavorite into the checkbox; after that, renders leave
   * the checkbox with whatever state the user toggled.
   */
  public boolean wasCheckboxInitialized;

    /**
     * Inflates LevelupFragmentMapDetailsBinding from its Kotlin class and passes it to
     * BaseViewHolder, which exposes it as binding; the inflater, button provider, settings and
     * router must be non-null, and the last three are kept for render and buttonFor.
     */
    public MapDetailsViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, MapDetailsButtonProvider mapDetailsButtonProvider, MapSettings mapSettings, MapDetailsButtonActionRouter mapDetailsButtonActionRouter) {
        super((LevelupFragmentMapDetailsBinding) AppUtils.inflateBinding(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentMapDetailsBinding.class)));
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(mapDetailsButtonProvider, "buttonProvider");
        Intrinsics.checkNotNullParameter(mapSettings, "configuration");
        Intrinsics.checkNotNullParameter(mapDetailsButtonActionRouter, "buttonClickRouter");
        this.buttonProvider = mapDetailsButtonProvider;
        this.configuration = mapSettings;
        this.buttonClickRouter = mapDetailsButtonActionRouter;
    }

    @Override
    public final void render(MapViewState2 mapViewState2) {
        MapDetailsViewState mapDetailsViewState = mapViewState2.detailsViewState;
        Number distance = mapDetailsViewState.distance;
        // Distance goes into the miles format string as a float, so 1.5 is formatted from 1.5f. A
        // null distance gives null here and is replaced by TextBinder.EMPTY below, so the distance
        // view is cleared rather than left showing an earlier value.
        TextResource distanceText = distance != null ? TextBinder.fromText(this.resources.getString(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_distance_miles_format, distance.floatValue())) : null;
        if (distanceText == null) {
            distanceText = TextBinder.EMPTY;
        }
        LevelupFragmentMapDetailsBinding levelupFragmentMapDetailsBinding = (LevelupFragmentMapDetailsBinding) this.binding;
        // Without a name, the first address line takes the name's place.
        if (mapDetailsViewState.name.resolve(this.context).length() == 0) {
            TextView textView = levelupFragmentMapDetailsBinding.name;
            Intrinsics.checkNotNullExpressionValue(textView, "name");
            TextBinder.bind(textView, mapDetailsViewState.addressFirstLine);
            View view = levelupFragmentMapDetailsBinding.address1;
            Intrinsics.checkNotNullExpressionValue(view, "address1");
            // The address line moved into the name slot is hidden so it does not
            // appear twice.
            view.setVisibility(View.GONE);
        } else {
            TextView nameView = levelupFragmentMapDetailsBinding.name;
            Intrinsics.checkNotNullExpressionValue(nameView, "name");
            TextBinder.bind(nameView, mapDetailsViewState.name);
            TextView addressView = levelupFragmentMapDetailsBinding.address1;
            Intrinsics.checkNotNullExpressionValue(addressView, "address1");
            TextBinder.bind(addressView, mapDetailsViewState.addressFirstLine);
            // Visibility is set back explicitly because an earlier render may have hidden address1
            // in the empty-name branch.
            addressView.setVisibility(View.VISIBLE);
        }
        View address2Row = levelupFragmentMapDetailsBinding.address2;
        Intrinsics.checkNotNullExpressionValue(address2Row, "address2");
        // A line that resolves to an empty string hides its
        // row.
        address2Row.setVisibility(mapDetailsViewState.addressSecondLine.resolve(this.context).length() > 0 ? View.VISIBLE : View.GONE);
        TextView address2Text = levelupFragmentMapDetailsBinding.address2;
        Intrinsics.checkNotNullExpressionValue(address2Text, "address2");
        TextBinder.bind(address2Text, mapDetailsViewState.addressSecondLine);
        View address3Row = levelupFragmentMapDetailsBinding.address3;
        Intrinsics.checkNotNullExpressionValue(address3Row, "address3");
        // Same rule as the second line: an empty third line hides its row.
        address3Row.setVisibility(mapDetailsViewState.addressThirdLine.resolve(this.context).length() > 0 ? View.VISIBLE : View.GONE);
        TextView address3Text = levelupFragmentMapDetailsBinding.address3;
        Intrinsics.checkNotNullExpressionValue(address3Text, "address3");
        TextBinder.bind(address3Text, mapDetailsViewState.addressThirdLine);
        TextView distanceView = levelupFragmentMapDetailsBinding.distance;
        Intrinsics.checkNotNullExpressionValue(distanceView, "distance");
        TextBinder.bind(distanceView, distanceText);
        String hours = mapDetailsViewState.hours;
        // When hours is null, openHours is not touched and keeps what an earlier render gave it.
        if (hours != null) {
            levelupFragmentMapDetailsBinding.openHours.setHours(hours);
        }
        Location location = mapDetailsViewState.location;
        // Buttons are bound only when a location exists, because each button is built from it;
        // without one, the three buttons keep their previous listeners and look.
        if (location != null) {
            // Slots 0, 1 and 2 feed button1, button2 and button3 in that order, and buttonFor
            // picks each slot's kind from configuration, so the on-screen order follows the stored
            // setting.
            MapDetailsButton firstButton = buttonFor(location, mapDetailsViewState.shouldClearCart, mapDetailsViewState.isOrderingAvailable, 0);
            MapDetailsButton secondButton = buttonFor(location, mapDetailsViewState.shouldClearCart, mapDetailsViewState.isOrderingAvailable, 1);
            MapDetailsButton thirdButton = buttonFor(location, mapDetailsViewState.shouldClearCart, mapDetailsViewState.isOrderingAvailable, 2);
            ImageButton firstImageButton = levelupFragmentMapDetailsBinding.button1;
            // The lambda captures the MapDetailsButton built in this render, so each render
            // replaces the listener with one that routes the current action.
            firstImageButton.setOnClickListener(v -> buttonClickRouter.handleAction(firstButton.buttonAction));
            firstImageButton.setVisibility(firstButton.visibility);
            firstImageButton.setImageResource(firstButton.imageResId);
            // The content description reuses the label's text resource, so the icon button is
            // announced with the same words as its label.
            firstImageButton.setContentDescription(firstImageButton.getContext().getString(firstButton.textResId));
            TextView firstLabel = levelupFragmentMapDetailsBinding.button1Text;
            firstLabel.setText(firstButton.textResId);
            firstLabel.setVisibility(firstButton.visibility);
            ImageButton secondImageButton = levelupFragmentMapDetailsBinding.button2;
            secondImageButton.setOnClickListener(v -> buttonClickRouter.handleAction(secondButton.buttonAction));
            secondImageButton.setVisibility(secondButton.visibility);
            secondImageButton.setImageResource(secondButton.imageResId);
            secondImageButton.setContentDescription(secondImageButton.getContext().getString(secondButton.textResId));
            TextView secondLabel = levelupFragmentMapDetailsBinding.button2Text;
            secondLabel.setText(secondButton.textResId);
            secondLabel.setVisibility(secondButton.visibility);
            ImageButton thirdImageButton = levelupFragmentMapDetailsBinding.button3;
            thirdImageButton.setOnClickListener(v -> buttonClickRouter.handleAction(thirdButton.buttonAction));
            thirdImageButton.setVisibility(thirdButton.visibility);
            thirdImageButton.setImageResource(thirdButton.imageResId);
            thirdImageButton.setContentDescription(thirdImageButton.getContext().getString(thirdButton.textResId));
            TextView thirdLabel = levelupFragmentMapDetailsBinding.button3Text;
            thirdLabel.setText(thirdButton.textResId);
            thirdLabel.setVisibility(thirdButton.visibility);
        }
        CheckBox checkBox = levelupFragmentMapDetailsBinding.favoriteCheckbox;
        Intrinsics.checkNotNullExpressionValue(checkBox, "");
        // The checkbox is hidden when favorite locations are turned off, and greyed out but still
        // shown when only the button is disabled.
        checkBox.setVisibility(mapDetailsViewState.enableFavoriteLocations ? View.VISIBLE : View.GONE);
        checkBox.setEnabled(mapDetailsViewState.enableFavoriteButton);
        if (!this.wasCheckboxInitialized) {
            checkBox.setChecked(mapDetailsViewState.isFavorite);
            this.wasCheckboxInitialized = true;
        }
        // A new listener is attached each render so it reads the latest details, including
        // location and maxFavoritesReached.
        checkBox.setOnClickListener(new FavoriteClickListener(mapDetailsViewState, checkBox, this));
    }

    /**
     * Resolves which button belongs to a slot: position indexes the detailsButtonOrder array read
     * from configuration storage, and the first element of that entry's Pair names the button
     * type. The array needs at least position + 1 entries. Example: with an order of call, order,
     * directions, position 2 returns directionsButton(location).
     */
    public final MapDetailsButton buttonFor(Location location, boolean shouldClearCart, boolean isOrderingAvailable, int position) {
        MapSettings mapSettings = this.configuration;
        Objects.requireNonNull(MapSettings.MapPreferences.INSTANCE);
        ArrayKey arrayKey = MapSettings.MapPreferences.detailsButtonOrder;
        String buttonType = (String) ((Pair) ConfigurationStorage.DefaultImpls.getArray$default(mapSettings.storage, arrayKey, null, 2, null).get(position)).getFirst();
        // Each hash check is followed by an equals check, so a string whose hash matches but whose
        // text differs falls through to the exception.
        int hashCode = buttonType.hashCode();
        if (hashCode != 3045982) {
            if (hashCode != 106006350) {
                if (hashCode == 224454868 && buttonType.equals("directions")) {
                    return this.buttonProvider.directionsButton(location);
                }
            } else if (buttonType.equals("order")) {
                // Only the order button also takes the cart-clearing and ordering-available flags.
                return this.buttonProvider.ixleTraButton(location, shouldClearCart, isOrderingAvailable);
            }
        } else if (buttonType.equals("call")) {
            return this.buttonProvider.callButton(location);
        }
        StringBuilder message = new StringBuilder("Unknown map details button configuration: ");
        // Storage is read again here so the message shows the whole entry, not only its type.
        Object entry = ConfigurationStorage.DefaultImpls.getArray$default(mapSettings.storage, arrayKey, null, 2, null).get(position);
        message.append(entry);
        // Any unrecognized type, such as a misspelled one, makes render fail with this exception
        // instead of hiding the slot.
        throw new IllegalStateException(message.toString());
    }
}
