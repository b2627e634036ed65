/*
 * Inflates the registration landing layout and wraps it in a binding that keeps the
 * ConstraintLayout root plus the locations tile, the login button and the order tile. The inflate
 * with a parent and a flag does all the work, and the single-argument overload calls it with a
 * null parent and no attach. It checks eleven child IDs in a fixed order but keeps only three of
 * them; the guidelines, icons, labels and splash container are verified and then dropped. If any
 * ID is absent, it throws a NullPointerException naming the first missing ID instead of returning
 * a partial binding.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentRegistrationLandingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Tile found under the levelup_registration_landing_locations ID; it is never null once inflate
   * returns.
   */
  @NonNull
  public final ConstraintLayout locations;

  @NonNull
  public final Button login;

  @NonNull
  public final ConstraintLayout order;

  /**
   * Stores the given views as they are, with no lookup or check; only the inflate path verifies
   * that they exist, so direct callers get no such check.
   */
  public LevelupFragmentRegistrationLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout locations, @NonNull Button login,
      @NonNull ConstraintLayout order) {
    this.rootView = rootView;
    this.locations = locations;
    this.login = login;
    this.order = order;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentRegistrationLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentRegistrationLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so the inflater can build matching layout params;
    // attaching happens on the next line, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.levelup_fragment_registration_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the cast comes before the checks, a layout whose root is not a ConstraintLayout
    // fails with ClassCastException before any missing-ID report.
    ConstraintLayout rootLayout = (ConstraintLayout) root;
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // Example: if the locations icon is absent, id holds its resource ID when the break fires, so
    // the message names that ID even though the three guidelines and the locations tile were
    // found.
    missingId: {
      id = R.id.levelup_registration_landing_guideline_center;
      Guideline levelupRegistrationLandingGuidelineCenter = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_registration_landing_guideline_center);
      if (levelupRegistrationLandingGuidelineCenter == null) {
        break missingId;
      }

      id = R.id.levelup_registration_landing_guideline_end;
      Guideline levelupRegistrationLandingGuidelineEnd = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_registration_landing_guideline_end);
      if (levelupRegistrationLandingGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.levelup_registration_landing_guideline_start;
      Guideline levelupRegistrationLandingGuidelineStart = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_registration_landing_guideline_start);
      if (levelupRegistrationLandingGuidelineStart == null) {
        break missingId;
      }

      id = R.id.levelup_registration_landing_locations;
      ConstraintLayout locations = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_registration_landing_locations);
      if (locations == null) {
        break missingId;
      }

      id = R.id.levelup_registration_landing_locations_icon;
      ImageView levelupRegistrationLandingLocationsIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_registration_landing_locations_icon);
      if (levelupRegistrationLandingLocationsIcon == null) {
        break missingId;
      }

      id = R.id.levelup_registration_landing_locations_label;
      TextView levelupRegistrationLandingLocationsLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_registration_landing_locations_label);
      if (levelupRegistrationLandingLocationsLabel == null) {
        break missingId;
      }

      id = R.id.levelup_registration_landing_login;
      Button login = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_registration_landing_login);
      if (login == null) {
        break missingId;
      }

      id = R.id.levelup_registration_landing_order;
      ConstraintLayout order = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_registration_landing_order);
      if (order == null) {
        break missingId;
      }

      id = R.id.levelup_registration_landing_order_icon;
      ImageView levelupRegistrationLandingOrderIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_registration_landing_order_icon);
      if (levelupRegistrationLandingOrderIcon == null) {
        break missingId;
      }

      id = R.id.levelup_registration_landing_order_label;
      TextView levelupRegistrationLandingOrderLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_registration_landing_order_label);
      if (levelupRegistrationLandingOrderLabel == null) {
        break missingId;
      }

      id = R.id.levelup_whitelabel_splash;
      LinearLayout whitelabelSplash = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_whitelabel_splash);
      if (whitelabelSplash == null) {
        break missingId;
      }

      // Only the root and three looked-up children reach the binding; the guidelines, icons,
      // labels and splash had to exist only to pass the checks.
      return new LevelupFragmentRegistrationLandingBinding(rootLayout,
          locations, login, order);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
