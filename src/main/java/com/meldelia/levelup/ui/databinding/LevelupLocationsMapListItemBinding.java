/*
 * Inflates levelup_locations_map_list_item and checks that twelve required children exist under
 * its ConstraintLayout root: a category header with icon and text, three address lines, call,
 * directions and order_ahead buttons, a favorite check box, a name and a proximate distance text.
 * The lookups run one after another and the first miss stops the rest; the binding keeps only the
 * root, so callers find each child through rootView.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupLocationsMapListItemBinding implements ViewBinding {
    public final @NonNull ConstraintLayout rootView;

    public LevelupLocationsMapListItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    /**
     * Builds the item with no parent, so its root carries no container-specific layout params.
     */
    public static @NonNull LevelupLocationsMapListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is added after inflation, which requires a non-null
     * parent.
     */
    public static @NonNull LevelupLocationsMapListItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_locations_map_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required child is looked up in turn; id keeps the one that was not found.
        int id;
        // Each break leaves id at the lookup that failed. For example, if the three header views
        // and address1 are found but address2 is absent, id is
        // levelup_locations_map_details_address2 and nothing after it is searched.
        missingId: {
id = R.id.levelup_locations_category_header;
      // The category header is itself a ConstraintLayout nested inside the root.
      ConstraintLayout levelupLocationsCategoryHeader = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_locations_category_header);
            if (levelupLocationsCategoryHeader == null) {
          break missingId;
      }
      id = R.id.levelup_locations_category_header_icon;
      ImageView levelupLocationsCategoryHeaderIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_locations_category_header_icon);
            if (levelupLocationsCategoryHeaderIcon == null) {
          break missingId;
      }
      id = R.id.levelup_locations_category_header_text;
      TextView levelupLocationsCategoryHeaderText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_locations_category_header_text);
            if (levelupLocationsCategoryHeaderText == null) {
          break missingId;
      }
      id = R.id.levelup_locations_map_details_address1;
      // Each of the three address TextViews is required on its own; the layout must declare all of
      // them.
      TextView levelupLocationsMapDetailsAddress1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_locations_map_details_address1);
            if (levelupLocationsMapDetailsAddress1 == null) {
          break missingId;
      }
      id = R.id.levelup_locations_map_details_address2;
      TextView levelupLocationsMapDetailsAddress2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_locations_map_details_address2);
            if (levelupLocationsMapDetailsAddress2 == null) {
          break missingId;
      }
      id = R.id.levelup_locations_map_details_address3;
      TextView levelupLocationsMapDetailsAddress3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_locations_map_details_address3);
            if (levelupLocationsMapDetailsAddress3 == null) {
          break missingId;
      }
      id = R.id.levelup_locations_map_details_call;
      // Call, directions and order_ahead must each be a Button; a view of another type under these
      // ids raises ClassCastException at the cast.
      Button levelupLocationsMapDetailsCall = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_locations_map_details_call);
            if (levelupLocationsMapDetailsCall == null) {
          break missingId;
      }
      id = R.id.levelup_locations_map_details_directions;
      Button levelupLocationsMapDetailsDirections = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_locations_map_details_directions);
            if (levelupLocationsMapDetailsDirections == null) {
          break missingId;
      }
      id = R.id.levelup_locations_map_details_favorite;
      // The favorite control must be a CheckBox for this cast to succeed.
      CheckBox levelupLocationsMapDetailsFavorite = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_locations_map_details_favorite);
            if (levelupLocationsMapDetailsFavorite == null) {
          break missingId;
      }
      id = R.id.levelup_locations_map_details_name;
      TextView levelupLocationsMapDetailsName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_locations_map_details_name);
            if (levelupLocationsMapDetailsName == null) {
          break missingId;
      }
      id = R.id.levelup_locations_map_details_order_ahead;
      Button levelupLocationsMapDetailsIxleTra = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_locations_map_details_order_ahead);
            if (levelupLocationsMapDetailsIxleTra == null) {
          break missingId;
      }
      id = R.id.levelup_locations_map_details_proximate_distance;
      // Last lookup; a miss here means the other eleven were found.
      TextView levelupLocationsMapDetailsProximateDistance = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_locations_map_details_proximate_distance);
            if (levelupLocationsMapDetailsProximateDistance == null) {
          break missingId;
      }
      // Reached only after all twelve lookups succeed; the root element must itself be a
      // ConstraintLayout.
      return new LevelupLocationsMapListItemBinding((ConstraintLayout) root);
        }
        // The message carries the package-qualified name of the missing id, which shows which of
        // the twelve views the layout lacks.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
