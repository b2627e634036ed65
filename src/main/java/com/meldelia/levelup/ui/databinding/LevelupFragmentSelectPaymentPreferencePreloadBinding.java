/*
 * Inflates the levelup_fragment_select_payment_preference_preload layout, confirms that ten
 * required child views exist by ID, and wraps the root ScrollView in a binding object. Both
 * inflate overloads end in one path: inflate the layout, optionally attach it to a parent, then
 * look up each ID in turn. The first absent ID stops the checks and is turned into a
 * NullPointerException that names that resource. Only the root is kept, so callers reach the
 * children through getRoot.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentSelectPaymentPreferencePreloadBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; it is set once in the constructor and returned unchanged
   * by getRoot.
   */
  public final ScrollView root;

  public LevelupFragmentSelectPaymentPreferencePreloadBinding(ScrollView rootView) {
    this.root = rootView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so the root is neither given parent layout parameters nor
   * attached, and the caller must add it to a hierarchy.
   */
  public static LevelupFragmentSelectPaymentPreferencePreloadBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LevelupFragmentSelectPaymentPreferencePreloadBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout parameters, and the returned
    // view is the layout's own top view. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.levelup_fragment_select_payment_preference_preload, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The one-argument overload always passes false and never reaches this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // Each break jumps past the whole block to the error path and leaves id holding the lookup
    // that failed. Only passing every check reaches the return.
    missingId: {
      id = R.id.auto_reload_switch_group;
      // If a view with this ID exists but is not a LinearLayout, the cast throws
      // ClassCastException. A null result passes the cast and is caught by the check below.
      LinearLayout autoReloadSwitchGroup = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (autoReloadSwitchGroup == null) {
        break missingId;
      }

      // This ID comes from the platform's android.R, not the app's R, so a failure here would be
      // reported as android:id/button3.
      id = android.R.id.button3;
      Button button3 = (Button) ViewBindings.findChildViewById(root, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.levelup_fragment_content;
      LinearLayout levelupFragmentContent = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (levelupFragmentContent == null) {
        break missingId;
      }

      id = R.id.levelup_select_payment_preference_preload_auto_reload_amount;
      TextView levelupSelectPaymentPreferencePreloadAutoReloadAmount = (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupSelectPaymentPreferencePreloadAutoReloadAmount == null) {
        break missingId;
      }

      id = R.id.levelup_select_payment_preference_preload_auto_reload_amount_container;
      LinearLayout levelupSelectPaymentPreferencePreloadAutoReloadAmountContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (levelupSelectPaymentPreferencePreloadAutoReloadAmountContainer == null) {
        break missingId;
      }

      id = R.id.levelup_select_payment_preference_preload_auto_reload_container;
      LinearLayout levelupSelectPaymentPreferencePreloadAutoReloadContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (levelupSelectPaymentPreferencePreloadAutoReloadContainer == null) {
        break missingId;
      }

      id = R.id.levelup_select_payment_preference_preload_auto_reload_switch;
      SwitchCompat levelupSelectPaymentPreferencePreloadAutoReloadSwitch = (SwitchCompat) ViewBindings.findChildViewById(root, id);
      if (levelupSelectPaymentPreferencePreloadAutoReloadSwitch == null) {
        break missingId;
      }

      id = R.id.levelup_select_payment_preference_preload_auto_reload_threshold;
      TextView levelupSelectPaymentPreferencePreloadAutoReloadThreshold = (TextView) ViewBindings.findChildViewById(root, id);
      if (levelupSelectPaymentPreferencePreloadAutoReloadThreshold == null) {
        break missingId;
      }

      id = R.id.levelup_select_payment_preference_preload_auto_reload_threshold_container;
      LinearLayout levelupSelectPaymentPreferencePreloadAutoReloadThresholdContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (levelupSelectPaymentPreferencePreloadAutoReloadThresholdContainer == null) {
        break missingId;
      }

      id = R.id.levelup_select_payment_preference_preload_load_funds_amount_container;
      LinearLayout levelupSelectPaymentPreferencePreloadLoadFundsAmountContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (levelupSelectPaymentPreferencePreloadLoadFundsAmountContainer == null) {
        break missingId;
      }

      // The child references found above are dropped and only their presence counts. The cast to
      // ScrollView throws ClassCastException if the layout's top view is some other type.
      return new LevelupFragmentSelectPaymentPreferencePreloadBinding((ScrollView) root);
    }
    // getResourceName turns the failing int ID into a package:type/entry string, for example
    // android:id/button3, for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
