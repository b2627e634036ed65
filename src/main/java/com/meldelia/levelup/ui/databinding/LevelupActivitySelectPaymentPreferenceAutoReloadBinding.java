/*
 * Binds a layout whose LinearLayout root must contain two buttons with the framework ids button1
 * and button2, plus a ViewPager. inflate looks each one up in that order and fails on the first
 * absent one. The binding keeps only the root, so these lookups act purely as presence and type
 * checks.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupActivitySelectPaymentPreferenceAutoReloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LevelupActivitySelectPaymentPreferenceAutoReloadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivitySelectPaymentPreferenceAutoReloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivitySelectPaymentPreferenceAutoReloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_activity_select_payment_preference_auto_reload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The two buttons use framework ids from android.R, so the layout must declare them with the
      // android: id prefix, not the app's own ids.
      id = android.R.id.button1;
      Button button1 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, android.R.id.button1);
      if (button1 == null) {
        break missingId;
      }

      id = android.R.id.button2;
      Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, android.R.id.button2);
      if (button2 == null) {
        break missingId;
      }

      // The cast requires the androidx ViewPager class or a subclass at this id.
      id = R.id.levelup_select_payment_preference_auto_reload_viewpager;
      ViewPager reloadViewpager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_select_payment_preference_auto_reload_viewpager);
      if (reloadViewpager == null) {
        break missingId;
      }

      // Built from the root alone, so the three views found above must exist but are not stored.
      return new LevelupActivitySelectPaymentPreferenceAutoReloadBinding((LinearLayout) root);
    }
    // If button2 is absent, for example, id still holds android.R.id.button2, and getResourceName
    // returns a name in the android package.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
