/*
 * Wraps a layout whose root is a LinearLayout holding one required TextView. inflate builds the
 * view tree and hands it to bind, which looks the TextView up once and stores it with the root, so
 * callers read it as a field instead of searching each time. Either inflate overload, or a direct
 * bind call on a view that is already inflated, gives the same kind of object.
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
 * Binding for levelup_item_menu_notice: the menu notice text.
 */
public final class LevelupItemMenuNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView levelupItemMenuNoticeText;

  private LevelupItemMenuNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView levelupItemMenuNoticeText) {
    this.rootView = rootView;
    this.levelupItemMenuNoticeText = levelupItemMenuNoticeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelupItemMenuNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelupItemMenuNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true. parent only supplies
    // layout params here, and the add happens once, below.
    View root = inflater.inflate(R.layout.levelup_item_menu_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelupItemMenuNoticeBinding bind(@NonNull View rootView) {
    // A missing view fails here, naming its id.
    int id;
    missingId: {
      id = R.id.levelup_item_menu_notice_text;
      TextView levelupItemMenuNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (levelupItemMenuNoticeText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the layout's root is changed to
      // another type, even though the text view was found.
      return new LevelupItemMenuNoticeBinding((LinearLayout) rootView, levelupItemMenuNoticeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
