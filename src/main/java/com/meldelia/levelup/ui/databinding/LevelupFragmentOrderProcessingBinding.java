/*
 * Binds a processing-state layout with a ConstraintLayout root. inflate checks eleven children in
 * a fixed order: two body texts, a button overlay, an empty-state container, an error icon, a
 * guideline, a list, the progress view, a shadow and a subtitle. It exposes all of them except the
 * guideline and shadow. The empty-state container is wrapped in its own binding, while the
 * progress child is kept directly as a LoadingView. A missing child stops the lookups with a
 * NullPointerException naming its id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;
import com.meldelia.levelup.design.image.FlexImageView;
import com.meldelia.levelup.design.view.button.ButtonOverlay;
import com.meldelia.levelup.ui.view.LoadingView;

/**
 * The fields include both body texts and an error icon, so the layout carries normal and error
 * content side by side; which of them shows is up to the code using this binding.
 */
public final class LevelupFragmentOrderProcessingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyError;

  @NonNull
  public final TextView bodyNormal;

  @NonNull
  public final ButtonOverlay buttonOverlay;

  /**
   * Holds the nested binding for the empty-state container rather than the container view itself.
   */
  @NonNull
  public final LevelupEmptyState1Binding emptyState;

  @NonNull
  public final FlexImageView errorIcon;

  @NonNull
  public final RecyclerView list;

  /**
   * Unlike the other screens, which wrap the progress child in a loading binding, here it is cast
   * directly to LoadingView and stored as-is.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView subtitle;

  public LevelupFragmentOrderProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyError, @NonNull TextView bodyNormal, @NonNull ButtonOverlay buttonOverlay,
      @NonNull LevelupEmptyState1Binding emptyState, @NonNull FlexImageView errorIcon,
      @NonNull RecyclerView list, @NonNull LoadingView loadingView, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.bodyError = bodyError;
    this.bodyNormal = bodyNormal;
    this.buttonOverlay = buttonOverlay;
    this.emptyState = emptyState;
    this.errorIcon = errorIcon;
    this.list = list;
    this.loadingView = loadingView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupFragmentOrderProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupFragmentOrderProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.levelup_fragment_order_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bodyError;
      TextView bodyError = (TextView) ViewBindings.findChildViewById(root, id);
      if (bodyError == null) {
        break missingId;
      }

      id = R.id.bodyNormal;
      TextView bodyNormal = (TextView) ViewBindings.findChildViewById(root, id);
      if (bodyNormal == null) {
        break missingId;
      }

      id = R.id.buttonOverlay;
      ButtonOverlay buttonOverlay = (ButtonOverlay) ViewBindings.findChildViewById(root, id);
      if (buttonOverlay == null) {
        break missingId;
      }

      id = R.id.empty_state_message_container;
      View emptyState = ViewBindings.findChildViewById(root, id);
      if (emptyState == null) {
        break missingId;
      }
      // The container is wrapped so callers use the empty-state binding's fields instead of
      // searching its subtree themselves.
      LevelupEmptyState1Binding binding_emptyState = LevelupEmptyState1Binding.bind(emptyState);

      id = R.id.errorIcon;
      FlexImageView errorIcon = (FlexImageView) ViewBindings.findChildViewById(root, id);
      if (errorIcon == null) {
        break missingId;
      }

      // The guideline must be present for inflate to succeed, but it is not kept.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (list == null) {
        break missingId;
      }

      // The platform progress id must name a LoadingView in this layout; another view type would
      // fail the cast with ClassCastException.
      id = android.R.id.progress;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(root, id);
      if (loadingView == null) {
        break missingId;
      }

      // The shadow must be present for inflate to succeed, but it is not kept.
      id = R.id.shadow;
      ImageView shadow = (ImageView) ViewBindings.findChildViewById(root, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new LevelupFragmentOrderProcessingBinding((ConstraintLayout) root, bodyError,
          bodyNormal, buttonOverlay, binding_emptyState, errorIcon, list, loadingView, subtitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
