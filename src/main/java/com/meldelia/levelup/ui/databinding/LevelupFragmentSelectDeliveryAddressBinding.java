/*
 * Binds the levelup_fragment_select_delivery_address layout, whose root is a ScrollView. It gives
 * typed references for an addresses section with its list, a places section with its list, a query
 * text field and an embedded message area. inflate looks each one up by ID in a fixed order and
 * wraps the message container in a LevelupLayoutEmbeddedMessageBinding. It passes everything to
 * the constructor, and the first missing ID ends the method with a NullPointerException naming it.
 * Field names are shorter than their IDs; for example, placesList comes from
 * levelup_fragment_select_delivery_address_places_list.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.ClearableEditText;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentSelectDeliveryAddressBinding implements ViewBinding {

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout addressesLayout;

  @NonNull
  public final RecyclerView addressesList;

  /**
   * Nested binding built from the view found under levelup_embedded_message_container, not the
   * view itself.
   */
  @NonNull
  public final LevelupLayoutEmbeddedMessageBinding embeddedMessage;

  @NonNull
  public final ConstraintLayout placesLayout;

  @NonNull
  public final RecyclerView placesList;

  /**
   * Found under the _query_edittext ID. It must be a ClearableEditText, or the cast in inflate
   * throws.
   */
  @NonNull
  public final ClearableEditText queryEditText;

  /**
   * embeddedMessage is the second parameter though it is the fourth field. The call at the end of
   * inflate passes arguments in this parameter order. addressesLayout and placesLayout share a
   * type, and so do the two lists, so swapping either pair would still compile and silently bind
   * the wrong views.
   */
  public LevelupFragmentSelectDeliveryAddressBinding(@NonNull ScrollView rootView,
      @NonNull LevelupLayoutEmbeddedMessageBinding embeddedMessage,
      @NonNull ConstraintLayout addressesLayout, @NonNull RecyclerView addressesList,
      @NonNull ConstraintLayout placesLayout, @NonNull RecyclerView placesList,
      @NonNull ClearableEditText queryEditText) {
    this.rootView = rootView;
    this.addressesLayout = addressesLayout;
    this.addressesList = addressesList;
    this.embeddedMessage = embeddedMessage;
    this.placesLayout = placesLayout;
    this.placesList = placesList;
    this.queryEditText = queryEditText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentSelectDeliveryAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentSelectDeliveryAddressBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false for attachment so parent only supplies layout params. If attachToParent is true
    // and parent is null, addView throws.
    View root = inflater.inflate(R.layout.levelup_fragment_select_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Checked first, so if this view and any later one are missing, the message names this ID.
      id = R.id.levelup_embedded_message_container;
      View levelupEmbeddedMessageContainer = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (levelupEmbeddedMessageContainer == null) {
        break missingId;
      }
      // Runs only after the container was found, so bind always gets a non-null view.
      LevelupLayoutEmbeddedMessageBinding binding_levelupEmbeddedMessageContainer = LevelupLayoutEmbeddedMessageBinding.bind(levelupEmbeddedMessageContainer);

      id = R.id.levelup_fragment_select_delivery_address_addresses_layout;
      ConstraintLayout addressesLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (addressesLayout == null) {
        break missingId;
      }

      id = R.id.levelup_fragment_select_delivery_address_addresses_list;
      RecyclerView addressesList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (addressesList == null) {
        break missingId;
      }

      id = R.id.levelup_fragment_select_delivery_address_places_layout;
      ConstraintLayout placesLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (placesLayout == null) {
        break missingId;
      }

      id = R.id.levelup_fragment_select_delivery_address_places_list;
      RecyclerView placesList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (placesList == null) {
        break missingId;
      }

      id = R.id.levelup_fragment_select_delivery_address_query_edittext;
      ClearableEditText queryEditText = (ClearableEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (queryEditText == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws a ClassCastException.
      return new LevelupFragmentSelectDeliveryAddressBinding((ScrollView) root,
          binding_levelupEmbeddedMessageContainer, addressesLayout, addressesList, placesLayout,
          placesList, queryEditText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
