/*
 * Inflates the map details layout, a NestedScrollView that shows a location's name, three address
 * lines, distance, open hours, a favorite checkbox and three image buttons, each paired with a
 * caption. Inflation checks eighteen child ids in a fixed order and keeps thirteen of them as
 * public fields. The five container and divider views are checked but not stored. The first
 * missing id stops the checks and is reported by resource name in a NullPointerException. Callers
 * read the stored views directly from the fields, which are final and set once by the constructor.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.OpenHoursView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentMapDetailsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView address3;

  /**
   * This is the app's own R.id.button1, looked up as an ImageButton, not the framework
   * android.R.id.button1 used by the login bindings.
   */
  @NonNull
  public final ImageButton button1;

  /**
   * Caption paired with button1; the same pairing holds for button2 with button2Text and for
   * button3 with button3Text.
   */
  @NonNull
  public final TextView button1Text;

  @NonNull
  public final ImageButton button2;

  @NonNull
  public final TextView button2Text;

  @NonNull
  public final ImageButton button3;

  @NonNull
  public final TextView button3Text;

  @NonNull
  public final TextView distance;

  @NonNull
  public final CheckBox favoriteCheckbox;

  @NonNull
  public final TextView name;

  /**
   * The layout element must be an OpenHoursView or a subclass; otherwise the cast on assignment
   * during lookup throws ClassCastException.
   */
  @NonNull
  public final OpenHoursView openHours;

  /**
   * The arguments follow the alphabetical order of the stored ids and match the field order; the
   * containers and dividers have no parameter.
   */
  public LevelupFragmentMapDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView address1, @NonNull TextView address2, @NonNull TextView address3,
      @NonNull ImageButton button1, @NonNull TextView button1Text, @NonNull ImageButton button2,
      @NonNull TextView button2Text, @NonNull ImageButton button3, @NonNull TextView button3Text,
      @NonNull TextView distance, @NonNull CheckBox favoriteCheckbox, @NonNull TextView name,
      @NonNull OpenHoursView openHours) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.address3 = address3;
    this.button1 = button1;
    this.button1Text = button1Text;
    this.button2 = button2;
    this.button2Text = button2Text;
    this.button3 = button3;
    this.button3Text = button3Text;
    this.distance = distance;
    this.favoriteCheckbox = favoriteCheckbox;
    this.name = name;
    this.openHours = openHours;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentMapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; the addView below runs only
    // when attachToParent is true.
    View rootView = inflater.inflate(R.layout.levelup_fragment_map_details, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child must be present; otherwise report the first missing id.
    int id;
    // The lookups go in ascending order of id name. Example: if divider_2 is missing, every check
    // through divider_1 passes, id holds divider_2, and the message names divider_2.
    missingId: {
      id = R.id.address1;
      TextView address1 = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      TextView address2 = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address3;
      TextView address3 = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (address3 == null) {
        break missingId;
      }

      id = R.id.button1;
      ImageButton button1 = ViewBindings.<ImageButton>findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button1_text;
      TextView button1Text = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (button1Text == null) {
        break missingId;
      }

      id = R.id.button2;
      ImageButton button2 = ViewBindings.<ImageButton>findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button2_text;
      TextView button2Text = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (button2Text == null) {
        break missingId;
      }

      id = R.id.button3;
      ImageButton button3 = ViewBindings.<ImageButton>findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button3_text;
      TextView button3Text = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (button3Text == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      // The container is required in the layout but is not passed to the constructor.
      ConstraintLayout buttonsContainer = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.divider_1;
      // Dividers are fetched as plain View, so any view type with these ids satisfies the check.
      View divider1 = ViewBindings.<View>findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.<View>findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.favorite_checkbox;
      CheckBox favoriteCheckbox = ViewBindings.<CheckBox>findChildViewById(rootView, id);
      if (favoriteCheckbox == null) {
        break missingId;
      }

      id = R.id.map_details_container;
      ConstraintLayout mapDetailsContainer = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
      if (mapDetailsContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open_hours;
      OpenHoursView openHours = ViewBindings.<OpenHoursView>findChildViewById(rootView, id);
      if (openHours == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; the thirteen found children are then handed
      // over in constructor order.
      return new LevelupFragmentMapDetailsBinding((NestedScrollView) rootView, address1, address2,
          address3, button1, button1Text, button2, button2Text, button3, button3Text, distance,
          favoriteCheckbox, name, openHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
