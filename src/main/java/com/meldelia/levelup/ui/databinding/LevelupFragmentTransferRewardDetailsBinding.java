/*
 * Inflates the transfer-reward details layout under a LinearLayout root and exposes its action
 * button, description and title texts, pause container, pause switch and info section as typed
 * fields. The three-argument inflate inflates detached, attaches if asked, and then resolves all
 * six children in a fixed sequence. Every child is required. The first lookup that returns null
 * exits the labeled block, and the stored id is converted into a NullPointerException message, so
 * a partially filled binding is never returned. The one-argument inflate delegates with no parent.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupFragmentTransferRewardDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button levelupTransferRewardDetailsButton;

  @NonNull
  public final TextView levelupTransferRewardDetailsDescription;

  @NonNull
  public final LinearLayout levelupTransferRewardDetailsPauseContainer;

  @NonNull
  public final SwitchCompat levelupTransferRewardDetailsPauseSwitch;

  @NonNull
  public final TextView levelupTransferRewardDetailsTitle;

  @NonNull
  public final LinearLayout levelupTransferRewardInfo;

  /**
   * inflate passes views found under the same inflated root; direct callers of this constructor
   * must supply matching views themselves.
   */
  public LevelupFragmentTransferRewardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button levelupTransferRewardDetailsButton,
      @NonNull TextView levelupTransferRewardDetailsDescription,
      @NonNull LinearLayout levelupTransferRewardDetailsPauseContainer,
      @NonNull SwitchCompat levelupTransferRewardDetailsPauseSwitch,
      @NonNull TextView levelupTransferRewardDetailsTitle,
      @NonNull LinearLayout levelupTransferRewardInfo) {
    this.rootView = rootView;
    this.levelupTransferRewardDetailsButton = levelupTransferRewardDetailsButton;
    this.levelupTransferRewardDetailsDescription = levelupTransferRewardDetailsDescription;
    this.levelupTransferRewardDetailsPauseContainer = levelupTransferRewardDetailsPauseContainer;
    this.levelupTransferRewardDetailsPauseSwitch = levelupTransferRewardDetailsPauseSwitch;
    this.levelupTransferRewardDetailsTitle = levelupTransferRewardDetailsTitle;
    this.levelupTransferRewardInfo = levelupTransferRewardInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentTransferRewardDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentTransferRewardDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be a LinearLayout for the cast at the end to succeed; parent, when given, only
    // contributes layout params at this point.
    View rootView = inflater.inflate(R.layout.levelup_fragment_transfer_reward_details, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id is reassigned before each search, so on failure it still holds the id that could not be
    // found.
    int id;
    missingId: {
      // The order of lookups fixes which missing view is reported: if both the button and the
      // title are absent, only the button's id appears in the message.
      id = R.id.levelup_transfer_reward_details_button;
      Button levelupTransferRewardDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (levelupTransferRewardDetailsButton == null) {
        break missingId;
      }

      id = R.id.levelup_transfer_reward_details_description;
      TextView levelupTransferRewardDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (levelupTransferRewardDetailsDescription == null) {
        break missingId;
      }

      id = R.id.levelup_transfer_reward_details_pause_container;
      LinearLayout levelupTransferRewardDetailsPauseContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelupTransferRewardDetailsPauseContainer == null) {
        break missingId;
      }

      // The lookup result is assigned to a SwitchCompat, so a view with this id of another widget
      // type fails with a ClassCastException at assignment rather than taking the missing-view
      // path.
      id = R.id.levelup_transfer_reward_details_pause_switch;
      SwitchCompat levelupTransferRewardDetailsPauseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (levelupTransferRewardDetailsPauseSwitch == null) {
        break missingId;
      }

      id = R.id.levelup_transfer_reward_details_title;
      TextView levelupTransferRewardDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelupTransferRewardDetailsTitle == null) {
        break missingId;
      }

      id = R.id.levelup_transfer_reward_info;
      LinearLayout levelupTransferRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (levelupTransferRewardInfo == null) {
        break missingId;
      }

      return new LevelupFragmentTransferRewardDetailsBinding((LinearLayout) rootView,
          levelupTransferRewardDetailsButton, levelupTransferRewardDetailsDescription,
          levelupTransferRewardDetailsPauseContainer, levelupTransferRewardDetailsPauseSwitch,
          levelupTransferRewardDetailsTitle, levelupTransferRewardInfo);
    }
    // Example: with levelup_transfer_reward_info absent, the first five lookups succeed, id is
    // left at that id, and the message is Missing required view with ID: plus its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
