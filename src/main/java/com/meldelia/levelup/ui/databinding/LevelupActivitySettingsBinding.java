/*
 * Binds a scrolling layout whose ScrollView root must contain nine navigation rows: seven of type
 * ActivityStartView, one BrowserStartView and one PlayStoreStartView. inflate resolves them one by
 * one in a labeled block and throws on the first missing id. A layout edit that drops or renames a
 * row therefore fails at inflation. The resulting binding keeps only the root, so the row lookups
 * serve as presence and type checks.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.navigation.ActivityStartView;
import com.meldelia.levelup.ui.view.navigation.BrowserStartView;
import com.meldelia.levelup.ui.view.navigation.PlayStoreStartView;

import androidx.viewbinding.ViewBinding;

public final class LevelupActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public LevelupActivitySettingsBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, and the explicit addView below is the only place it is added
    // to parent.
    View root = inflater.inflate(R.layout.levelup_activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the id of the lookup in progress, so after a break the most recent assignment names
    // the missing view.
    int id;
    missingId: {
      id = R.id.levelup_navigation_assimilation;
      // Each cast also enforces the declared view class, so a row declared with another class
      // throws ClassCastException rather than the missing-view error.
      ActivityStartView levelupNavigationAssimilation = (ActivityStartView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_navigation_assimilation);
      if (levelupNavigationAssimilation == null) {
        break missingId;
      }

      id = R.id.levelup_navigation_attributions;
      ActivityStartView levelupNavigationAttributions = (ActivityStartView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_navigation_attributions);
      if (levelupNavigationAttributions == null) {
        break missingId;
      }

      // Unlike its neighbours, this row must be a BrowserStartView, so changing its class in the
      // layout breaks this cast.
      id = R.id.levelup_navigation_legal;
      BrowserStartView levelupNavigationLegal = (BrowserStartView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_navigation_legal);
      if (levelupNavigationLegal == null) {
        break missingId;
      }

      id = R.id.levelup_navigation_log_out;
      ActivityStartView levelupNavigationLogOut = (ActivityStartView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_navigation_log_out);
      if (levelupNavigationLogOut == null) {
        break missingId;
      }

      id = R.id.levelup_navigation_refer_a_friend;
      ActivityStartView levelupNavigationReferAFriend = (ActivityStartView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_navigation_refer_a_friend);
      if (levelupNavigationReferAFriend == null) {
        break missingId;
      }

      id = R.id.levelup_navigation_support;
      ActivityStartView levelupNavigationSupport = (ActivityStartView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_navigation_support);
      if (levelupNavigationSupport == null) {
        break missingId;
      }

      id = R.id.levelup_navigation_transaction_history;
      ActivityStartView levelupNavigationTransactionHistory = (ActivityStartView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_navigation_transaction_history);
      if (levelupNavigationTransactionHistory == null) {
        break missingId;
      }

      id = R.id.levelup_navigation_user_profile;
      ActivityStartView levelupNavigationUserProfile = (ActivityStartView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.levelup_navigation_user_profile);
      if (levelupNavigationUserProfile == null) {
        break missingId;
      }

      // This last check uses an id without the navigation prefix and expects the
      // PlayStoreStartView type, and it is still required.
      id = R.id.preference_rate;
      PlayStoreStartView preferenceRate = (PlayStoreStartView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.preference_rate);
      if (preferenceRate == null) {
        break missingId;
      }

      // Only the root is kept, and none of the nine views looked up above is stored in a field.
      return new LevelupActivitySettingsBinding((ScrollView) root);
    }
    // If the support row is absent, for example, id was last set to its id, and the message
    // carries that resource's full name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
