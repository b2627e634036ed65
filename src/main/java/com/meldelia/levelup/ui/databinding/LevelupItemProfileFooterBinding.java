/*
 * Binds the footer layout. bind finds three required children under a LinearLayout root in a fixed
 * order (powered_by, social_media_container, version) and keeps them in final fields. The inflate
 * overloads only build the tree and defer to bind.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Binding for levelup_item_profile_footer: the settings footer with the powered-by mark, the version and the social media icons.
 */
public final class LevelupItemProfileFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View poweredBy;

  @NonNull
  public final LinearLayout socialMediaContainer;

  @NonNull
  public final TextView version;

  private LevelupItemProfileFooterBinding(@NonNull LinearLayout rootView,
      @NonNull View poweredBy,
      @NonNull LinearLayout socialMediaContainer,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.poweredBy = poweredBy;
    this.socialMediaContainer = socialMediaContainer;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupItemProfileFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and the inflater builds no layout params
    // from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemProfileFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.levelup_item_profile_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupItemProfileFooterBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    missingId: {
      id = R.id.powered_by;
      View poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.social_media_container;
      // findChildViewById infers its return type from this assignment. A view with this id that is
      // not a LinearLayout therefore fails with a ClassCastException here rather than taking the
      // missing-id path.
      LinearLayout socialMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaContainer == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws a ClassCastException if the layout's root is changed
      // to another type.
      return new LevelupItemProfileFooterBinding((LinearLayout) rootView, poweredBy, socialMediaContainer, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
