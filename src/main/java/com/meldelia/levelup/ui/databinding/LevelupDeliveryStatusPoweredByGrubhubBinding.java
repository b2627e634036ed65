/*
 * Inflates the delivery status help footer and keeps its root, help section and logo image. Five
 * child views are looked up in order: divider, help section, phone icon, logo and tap-to-call
 * text. All five must be present, but only the help section and logo reach the constructor. The
 * first absent id ends the labeled block and is reported by resource name in a
 * NullPointerException.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupDeliveryStatusPoweredByGrubhubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout helpSection;

  @NonNull
  public final FlexImageView poweredByGrubhubLogo;

  public LevelupDeliveryStatusPoweredByGrubhubBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout helpSection,
      @NonNull final FlexImageView poweredByGrubhubLogo) {
    this.rootView = rootView;
    this.helpSection = helpSection;
    this.poweredByGrubhubLogo = poweredByGrubhubLogo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupDeliveryStatusPoweredByGrubhubBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupDeliveryStatusPoweredByGrubhubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; attachment, if requested, happens in the next step
    // through addView.
    View root = inflater.inflate(R.layout.levelup_delivery_status_powered_by_grubhub, parent, false);
    // With attachToParent true, a null parent throws at addView before any child view is checked.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      // The order of these checks decides which id is named when several views are absent. For
      // example, with both the divider and the logo missing, only the divider is reported.
      View divider = ViewBindings.findChildViewById(root, R.id.levelup_delivery_status_divider);
      if (divider == null) {
        id = R.id.levelup_delivery_status_divider;
        break missingId;
      }
      ConstraintLayout helpSection = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.levelup_delivery_status_help_section);
      if (helpSection == null) {
        id = R.id.levelup_delivery_status_help_section;
        break missingId;
      }
      FlexImageView phoneIcon = (FlexImageView) ViewBindings.findChildViewById(root, R.id.levelup_delivery_status_phone_icon);
      if (phoneIcon == null) {
        id = R.id.levelup_delivery_status_phone_icon;
        break missingId;
      }
      FlexImageView poweredByGrubhubLogo = (FlexImageView) ViewBindings.findChildViewById(root, R.id.levelup_delivery_status_poweredby_grubhub_logo);
      if (poweredByGrubhubLogo == null) {
        id = R.id.levelup_delivery_status_poweredby_grubhub_logo;
        break missingId;
      }
      TextView tapToCall = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_delivery_status_tap_to_call);
      if (tapToCall == null) {
        id = R.id.levelup_delivery_status_tap_to_call;
        break missingId;
      }
      // The root is cast to ConstraintLayout, which the layout's root element must be, or a
      // ClassCastException follows.
      return new LevelupDeliveryStatusPoweredByGrubhubBinding((ConstraintLayout) root, helpSection,
          poweredByGrubhubLogo);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
